/*
 * Loads favourites, then hands them, a start time and the index to PagerSetupCoroutine on the main
 * thread.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FavouriteVideosFragment.loadThenFetchCoroutine(indexPosition: Int) {
    val videoList = viewModel.loadVideos()
    // The start time is taken after loading finishes.
    val startTime = System.currentTimeMillis()
    withContext(Dispatchers.Main) {
        PagerSetupCoroutine(this@loadThenFetchCoroutine, videoList as List<*>?, startTime, indexPosition, null).invokeSuspend(Unit)
    }
}
