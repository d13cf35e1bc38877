package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds the device video list, then runs LoadVideoListBlock on the main thread.
suspend fun loadVideoListCoroutine2(fragment: DownloadVideosFragment) {
    // The query runs on the caller's dispatcher; only the block is moved to Main.
    val videos = DownloadVideosFragment.queryDeviceVideos(fragment)
    withContext(Dispatchers.Main) {
        LoadVideoListBlock(fragment, videos, null).q(Unit)
    }
}
