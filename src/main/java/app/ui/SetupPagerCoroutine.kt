package app.ui

import androidx.viewpager2.widget.ViewPager2
import app.model.VideoItem

internal suspend fun AllVideosFragment.setupPagerCoroutine(videos:ArrayList<VideoItem>){
    // Both branches build the same vertical pager; they differ only in whether the list is
    // shuffled first.
    if (!AppState.allVideosInOrder) {
        adapter = VideoPagerAdapter(
            binding.root.context,
            "AllVideosFragment",
            shuffledList(videos) as ArrayList<VideoItem>,
            this@setupPagerCoroutine
        )
        binding.pager.adapter = adapter
        binding.pager.offscreenPageLimit = AppConstants.offscreenPageLimit
        binding.pager.orientation = ViewPager2.ORIENTATION_VERTICAL
    }else{
        adapter = VideoPagerAdapter(
            binding.root.context,
            "AllVideosFragment",
            videos,
            this@setupPagerCoroutine
        )
        binding.pager.adapter = adapter
        binding.pager.offscreenPageLimit = AppConstants.offscreenPageLimit
        binding.pager.orientation = ViewPager2.ORIENTATION_VERTICAL
    }
    // Stops the refresh spinner in either branch; this touches views, so it must run on the main
    // thread.
    binding.listView.setRefreshing(false)
}
