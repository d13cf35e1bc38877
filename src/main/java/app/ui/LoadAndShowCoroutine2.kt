/*
 * Shuffles the fragment's device videos on the calling dispatcher, then switches to main so
 * ShowVideosCoroutine2 fills the adapter; the wrapper below runs the same steps as a scope block.
 */
package app.ui

import app.dynamite.SharedHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAndShowCoroutine2(private val self: DownloadVideosFragment) {
    suspend operator fun invoke() {
        val deviceVideos = SharedHelpers.shuffledList(DownloadVideosFragment.queryDeviceVideos(self))
        // Taken after the query and shuffle, so it marks the moment just before display.
        val loadStartTime = System.currentTimeMillis()
        withContext(Dispatchers.Main) {
            ShowVideosCoroutine2(self, deviceVideos, loadStartTime)()
        }
    }
}

/** The load-and-show as the block the Downloaded tab's refresh launches. */
class LoadAndShowVideosCoroutine(
    private val self: DownloadVideosFragment,
    completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LoadAndShowCoroutine2(self)()
}
