/*
 * Reloads the All videos list and passes it to SaveListCoroutine on the main thread.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AllVideosFragment.reloadVideosCoroutine() {
    val videos = AllVideosFragment.loadVideos(this)
    withContext(Dispatchers.Main) {
        SaveListCoroutine(this@reloadVideosCoroutine, videos, null).invokeSuspend(Unit)
    }
}
