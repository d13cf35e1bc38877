package app.ui

import app.linkutils.AppState
import app.model.VideoItem

class AdapterRefresher(
    private val owner: WhatsAppBusinessFragment,
    private val videos: List<VideoItem>,
    private val timestamp: Long,
) {
    fun refresh() {
        val fragment = owner
        AppState.refreshPending = true
        // videos must be an ArrayList at runtime, or this cast throws.
        fragment.adapter.updateList(videos as ArrayList<VideoItem>, timestamp)
    }
}
