/*
 * Loads the All videos list and hands it to HistorySaveCoroutine on the main thread.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AllVideosFragment.scanMediaCoroutine() {
    val videos = AllVideosFragment.loadVideos(this)
    withContext(Dispatchers.Main) {
        HistorySaveCoroutine(this@scanMediaCoroutine, videos, null).q(Unit)
    }
}
