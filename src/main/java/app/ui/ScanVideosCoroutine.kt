/*
 * Loads the All videos list, then calls setupVideoPager with it and itemIndex on the main thread.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AllVideosFragment.scanVideosCoroutine(itemIndex: Int) {
    val videoList = AllVideosFragment.loadVideos(this)
    withContext(Dispatchers.Main) {
        setupVideoPager(videoList, itemIndex)
    }
}
