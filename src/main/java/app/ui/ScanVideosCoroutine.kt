package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AllVideosFragment.scanVideosCoroutine(itemIndex: Int) {
    val videoList = loadVideos()
    // Only the pager setup moves to the main thread, which owns the views.
    withContext(Dispatchers.Main) {
        videoPagerSetup(videoList, itemIndex)
    }
}
