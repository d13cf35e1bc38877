package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine helper for FavouriteVideosFragment.refreshVideosCoroutine
suspend fun FavouriteVideosFragment.refreshVideosCoroutine() {
    val items = viewModel.loadVideos()
    // Taken after loading, before the switch, so it marks when the items were fetched.
    val currentTimeMillis = System.currentTimeMillis()
    withContext(Dispatchers.Main, PagerSetupWithCacheCoroutine(this, items as List<*>?, currentTimeMillis, null) as suspend CoroutineScope.() -> Any?)
}

/** The refresh as the block its Java caller launches (the favourites' pull to refresh). */
class RefreshVideosCoroutine(
    private val fragment: FavouriteVideosFragment,
    completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.refreshVideosCoroutine()
}
