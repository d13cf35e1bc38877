package app.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.model.VideoItem

internal suspend fun FavouriteVideosFragment.showVideosCoroutine(
    videos: List<VideoItem>?,
    isVerticalFlag: Boolean,
    startTime: Long
) {
    if (w()) {
        if (videos != null) {
            binding.progressBar.setVisibility(View.GONE)
            binding.emptyLayout.setVisibility(View.GONE)

            // Both casts need an ArrayList at runtime; any other List type throws
            // ClassCastException.
            val videoList: ArrayList<VideoItem> = if (
                AppState.favouritesInOrder) {
                videos as ArrayList<VideoItem>
            } else {
                shuffledList(videos) as ArrayList<VideoItem>
            }
            adapter = FavouriteVideosAdapter(binding.root.context, videoList, sharedViewModel, startTime, this@showVideosCoroutine)

            binding.viewPager.adapter = adapter
            binding.viewPager.offscreenPageLimit = AppConstants.offscreenPageLimit
            binding.viewPager.registerOnPageChangeCallback(PagerChangeListener(3, this@showVideosCoroutine))
            binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL

            // Swiping between videos is turned off in landscape.
            binding.viewPager.isUserInputEnabled = r().configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        } else {
            (binding.root.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.progressBar.setVisibility(View.GONE)
            binding.emptyLayout.setVisibility(View.VISIBLE)
        }
    }
}
