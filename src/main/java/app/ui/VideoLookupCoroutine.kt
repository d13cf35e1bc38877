package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Runs after a video of a custom folder tab was deleted from the player page's options sheet: the
 * tab's list drops the entries with that URI and, when one was there, the pager refreshes at its
 * position (the tab's database row goes with the next resume's missing-file check). completion is
 * the continuation slot of the callers' coroutine form and is not used.
 */
class VideoLookupCoroutine(
    private val fragment: NewFolderVideosFragment,
    private val videoUri: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.videoList.removeAll { it.videoURI == videoUri }) {
            withContext(Dispatchers.Main) {
                if (fragment.isAdded) fragment.refreshVideos()
            }
        }
    }
}
