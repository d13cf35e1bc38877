package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FavouriteVideosFragment.FavouritesLoadJob() {
    val videos = viewModel.loadVideos()
    // The view is updated only on the Main dispatcher, after loading finishes.
    withContext(Dispatchers.Main, ReplaceItemsCoroutine(videos as List<*>?, this, null) as suspend CoroutineScope.() -> Any?)
}

/** The reload in order as the block the player page's shuffle button launches. */
class FavouritesLoadJob(
    private val self: FavouriteVideosFragment,
    completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = self.FavouritesLoadJob()
}
