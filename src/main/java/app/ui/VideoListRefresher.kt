/*
 * Sets AppState.listUpdated, then passes the videos and lastScanTime to videoAdapter if it exists.
 */
package app.ui

import app.linkutils.AppState
import com.ixnodex.videoplayer.hd.model.VideoItem

fun WhatsAppFragment.refreshVideos(
    videos: List<VideoItem>,
    lastScanTime: Long
) {
    AppState.listUpdated = true
    videoAdapter?.updateList(videos as ArrayList<VideoItem>, lastScanTime)
}
