package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AllVideosFragment.scanMediaCoroutine() {
    val videos = loadVideos()
    // Saving the history runs on the main thread, after loading completes.
    withContext(Dispatchers.Main) {
        historySaveCoroutine(videos)
    }
}
