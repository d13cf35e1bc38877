/*
 * Clears AppState.listUpdated and pushes the given videos into the fragment's adapter, with the
 * time set to 0.
 */
package app.ui

import app.linkutils.AppState
import com.ixnodex.videoplayer.hd.model.VideoItem
import kotlinx.coroutines.CoroutineScope

internal class RefreshVideosAction(

    private val fragment: WhatsAppFragment,

    private val videos: List<VideoItem>

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppState.listUpdated = false

        // This is a precondition: videoAdapter must already be set, or this throws.
        val adapter = fragment.videoAdapter!!
        // Callers must pass an ArrayList.
        val list = videos as ArrayList<VideoItem>
        val currentTime = 0L

        adapter.updateList(list, currentTime)
    }
}
