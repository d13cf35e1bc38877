package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the downloaded videos and shows them on the main thread
 */
suspend fun DownloadVideosFragment.loadDownloadedVideos() {
    val downloadedVideos = DownloadVideosFragment.queryDeviceVideos(this)

    withContext(Dispatchers.Main) {
        showDownloadedVideos(downloadedVideos)
    }
}
