/*
 * Queries the fragment's device videos in the calling context, then passes them unshuffled to
 * showDownloadedVideos on the main dispatcher.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadVideosCoroutine4(private val self: DownloadVideosFragment) {
    suspend operator fun invoke() {
        val videos = DownloadVideosFragment.queryDeviceVideos(self)
        withContext(Dispatchers.Main) {
            self.showDownloadedVideos(videos)
        }
    }
}
