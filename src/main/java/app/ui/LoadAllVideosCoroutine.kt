package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AllVideosFragment.loadAllVideosCoroutine() {
    val videos = AllVideosFragment.loadVideos(this)
    // The pager setup touches views, so it runs on the main thread.
    withContext(Dispatchers.Main) {
        setupPagerCoroutine(videos)
    }
}
