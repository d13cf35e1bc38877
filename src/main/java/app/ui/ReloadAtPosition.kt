package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Pull to refresh: reloads the favourites and rebuilds the pager at the page that was showing.
internal suspend fun FavouriteVideosFragment.ReloadAtPosition(position: Int) {
    val videos = viewModel.loadVideos()
    withContext(Dispatchers.Main, PagerSetupCoroutine(this, videos as List<*>?, System.currentTimeMillis(), position, null) as suspend CoroutineScope.() -> Any?)
}
