package app.ui

import app.linkutils.AppState
import com.ixnodex.videoplayer.hd.model.VideoItem

/**
 * Display downloaded videos in the pager
 */
fun DownloadVideosFragment.showDownloadedVideos(videos: ArrayList<VideoItem>) {
    // The flag is set on every call, even when the list is empty.
    AppState.listUpdated = true
    videoAdapter?.updateList(videos, 0L)
}
