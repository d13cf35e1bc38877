package app.ui

import androidx.viewpager2.widget.ViewPager2
import app.adapter.VideoPagerAdapter
import app.linkutils.AppConstants
import com.ixnodex.videoplayer.hd.model.VideoItem

fun AllVideosFragment.setupVideoPager(videos: ArrayList<VideoItem>, position: Int) {
    this.adapter = VideoPagerAdapter(binding.root.context, "AllVideosFragment", videos,this)
    binding.pager.adapter = adapter
    binding.pager.offscreenPageLimit = AppConstants.offscreenPageLimit
    binding.pager.orientation = ViewPager2.ORIENTATION_VERTICAL
    // Pull-to-refresh has finished, so its spinner is stopped here.
    binding.listView.isRefreshing = false

    var desiredPosition = position
    // Clamps the requested page to the last index. For example, position 7 with 5 videos gives 4,
    // and an empty list gives -1.
    if (desiredPosition > videos.size - 1) {
        desiredPosition = videos.size - 1
    }

    // The jump to the page is not animated.
    binding.pager.setCurrentItem(desiredPosition, false)
}
