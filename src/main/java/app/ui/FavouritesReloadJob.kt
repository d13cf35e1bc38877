/*
 * Fetches videos from the fragment's own viewModel on the calling dispatcher, then on Main runs
 * PagerSetupWithCacheCoroutine with that list and the current time. The class wraps the same work
 * as a suspend lambda.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FavouriteVideosFragment.FavouritesReloadJob() {
    val videos = viewModel.loadVideos()
    withContext(Dispatchers.Main, PagerSetupWithCacheCoroutine(this, videos as List<*>?, System.currentTimeMillis(), null) as suspend CoroutineScope.() -> Any?)
}

/** The shuffled reload as the block the player page's shuffle button launches. */
class FavouritesReloadJob(
    private val self: FavouriteVideosFragment,
    completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = self.FavouritesReloadJob()
}
