package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds the device video list, then runs LoadVideoPageBlock with the given
// position on the main thread.
suspend fun loadVideoPageCoroutine(fragment: DownloadVideosFragment, position: Int) {
    // Querying stays on the caller's dispatcher; only the page block with the given position runs
    // on Main.
    val videos = DownloadVideosFragment.queryDeviceVideos(fragment)
    withContext(Dispatchers.Main) {
        PagerSetupAndScrollCoroutine(fragment, videos, position, null).q(Unit)
    }
}
