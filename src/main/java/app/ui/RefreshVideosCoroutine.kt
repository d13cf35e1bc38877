package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine helper for FavouriteVideosFragment.refreshVideosCoroutine
suspend fun FavouriteVideosFragment.refreshVideosCoroutine() {
    val items = viewModel.loadVideos()
    // Taken after loading, before the switch, so it marks when the items were fetched.
    val currentTimeMillis = System.currentTimeMillis()
    withContext(Dispatchers.Main) { pagerSetupWithCacheCoroutine(items, currentTimeMillis) }
}
