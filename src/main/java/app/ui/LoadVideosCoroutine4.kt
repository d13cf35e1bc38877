package app.ui

import app.pooling.CoroutineDispatchers
import app.tasks.CoroutineLauncher

class LoadVideosCoroutine4(private val self: DownloadVideosFragment) {
    suspend operator fun invoke() {
        val videos = self.queryDeviceVideos()
        // The query runs in the caller's context; only showing the list switches to Main.
        CoroutineLauncher.withContext(CoroutineDispatchers.Main) {
            ShowDownloadedVideosCoroutine(self, videos)()
        }
    }
}
