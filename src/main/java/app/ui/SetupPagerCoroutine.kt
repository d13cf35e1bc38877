/*
 * Installs a vertical VideoPagerAdapter for the All videos tab, shuffled unless
 * AppState.allVideosInOrder is set, and then stops the refresh spinner. It touches views, so the
 * loaders switch to the main thread before calling it.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import app.adapter.VideoPagerAdapter
import app.linkutils.AppConstants
import app.linkutils.AppState
import com.ixnodex.videoplayer.hd.model.VideoItem

internal suspend fun AllVideosFragment.setupPagerCoroutine(videos:ArrayList<VideoItem>){
    if (!AppState.allVideosInOrder) {
        adapter = VideoPagerAdapter(
            binding.root.context,
            "AllVideosFragment",
            ArrayList(videos.shuffled()),
            this@setupPagerCoroutine
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = AppConstants.offscreenPageLimit
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
    }else{
        adapter = VideoPagerAdapter(
            binding.root.context,
            "AllVideosFragment",
            videos,
            this@setupPagerCoroutine
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = AppConstants.offscreenPageLimit
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
    }
    // Runs after either branch and ends the pull-to-refresh indicator.
    binding.btnRefreshVideos.setRefreshing(false)
}
