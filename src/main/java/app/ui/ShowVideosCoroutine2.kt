/*
 * Clears the shared listUpdated flag, loads the list and its timestamp into the fragment's
 * adapter, then stops the swipe-refresh spinner.
 */
package app.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.linkutils.AppState
import com.ixnodex.videoplayer.hd.model.VideoItem

class ShowVideosCoroutine2(
    private val self: DownloadVideosFragment,
    private val deviceVideos: List<VideoItem>,
    private val loadStartTime: Long
) {
    suspend operator fun invoke() {
        AppState.listUpdated = false
        // Throws if the adapter is still null.
        val downloadedVideoViewPagerAdapter = self.videoAdapter!!
        // Throws ClassCastException unless the list is an ArrayList.
        downloadedVideoViewPagerAdapter.updateList(deviceVideos as ArrayList<VideoItem>, loadStartTime)
        (self.binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
    }
}
