package app.ui

import app.linkutils.AppState
import com.ixnodex.videoplayer.hd.model.VideoItem

fun WhatsAppFragment.refreshVideos(
    videos: List<VideoItem>,
    lastScanTime: Long
) {
    // The flag is set before the adapter gets the new list.
    AppState.isRefreshed = true
    // The caller must pass an ArrayList. Any other List fails this cast.
    whatsAppVideosViewPagerAdapter.updateList(videos as ArrayList<VideoItem>, lastScanTime)
}
