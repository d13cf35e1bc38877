/*
 * Attaches a new VideoPagerAdapter for the given videos to the vertical pager, stops the refresh
 * indicator, and jumps to the requested page without animation.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import app.adapter.VideoPagerAdapter
import app.linkutils.AppConstants
import com.ixnodex.videoplayer.hd.model.VideoItem

fun AllVideosFragment.setupVideoPager(videos: ArrayList<VideoItem>, position: Int) {
    this.adapter = VideoPagerAdapter(binding.root.context, "AllVideosFragment", videos,this)
    binding.viewPager.adapter = adapter
    binding.viewPager.offscreenPageLimit = AppConstants.offscreenPageLimit
    binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
    binding.btnRefreshVideos.isRefreshing = false

    var desiredPosition = position
    // Only the upper bound is clamped. Position 7 with 5 videos becomes 4, a negative position
    // passes through unchanged, and an empty list gives -1.
    if (desiredPosition > videos.size - 1) {
        desiredPosition = videos.size - 1
    }

    binding.viewPager.setCurrentItem(desiredPosition, false)
}
