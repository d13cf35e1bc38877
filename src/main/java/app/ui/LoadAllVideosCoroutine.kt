/*
 * Loads the All videos list through AllVideosFragment.loadVideos, then builds the pager on the
 * main thread. The class wraps that same load as a block that can be launched.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AllVideosFragment.loadAllVideosCoroutine() {
    val videos = AllVideosFragment.loadVideos(this)
    withContext(Dispatchers.Main) {
        setupPagerCoroutine(videos)
    }
}

/** The load as the block the All videos tab's refresh launches. */
class LoadAllVideosCoroutine(
    private val self: AllVideosFragment,
    completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is unused, and the work runs on self.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = self.loadAllVideosCoroutine()
}
