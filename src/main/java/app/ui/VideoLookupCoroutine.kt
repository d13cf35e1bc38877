package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs after a video of a custom folder tab was deleted from the player page's options sheet: when
 * the tab lists that video, the tab drops the entries whose file is gone (ReloadVideosCoroutine3),
 * the deleted one among them, and refreshes. completion is the continuation slot of the callers'
 * coroutine form and is not used.
 */
class VideoLookupCoroutine(
    private val fragment: NewFolderVideosFragment,
    private val videoUri: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.videoList.any { it.videoURI == videoUri }) {
            ReloadVideosCoroutine3(fragment)()
        }
    }
}
