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

/** The load as the block the Downloaded tab's refresh launches once its list was shown. */
class LoadDownloadedVideosCoroutine(
    private val self: DownloadVideosFragment,
    completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = self.loadDownloadedVideos()
}
