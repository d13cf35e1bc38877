/*
 * Loads favourites from the view model, then shows them on the main thread, passing both flags
 * through.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FavouriteVideosFragment.loadAndShowCoroutine(isVerticalFlag: Boolean, startTime: Long) {
    val videos = viewModel.loadVideos()
    withContext(Dispatchers.Main) {
        showVideosCoroutine(videos as List<com.ixnodex.videoplayer.hd.model.VideoItem>?, isVerticalFlag, startTime)
    }
}
