/*
 * Sets the shared list-updated flag, then passes the videos and timestamp to the fragment's
 * adapter, skipping the update when no adapter exists.
 */
package app.ui

import app.linkutils.AppState
import com.ixnodex.videoplayer.hd.model.VideoItem

class AdapterRefresher(
    private val owner: WhatsAppBusinessFragment,
    private val videos: List<VideoItem>,
    private val timestamp: Long,
) {
    fun refresh() {
        val fragment = owner
        AppState.listUpdated = true
        fragment.videoAdapter?.updateList(videos as ArrayList<VideoItem>, timestamp)
    }
}
