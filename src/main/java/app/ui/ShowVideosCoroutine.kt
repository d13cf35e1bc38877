/*
 * Shows favourites in a vertical pager once they are loaded. A non-null list gets an adapter, a
 * page listener and swipe rules, while null shows the empty state and locks portrait.
 */
package app.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ixnodex.videoplayer.hd.model.VideoItem
import app.adapter.FavouriteVideosAdapter
import app.dynamite.SharedHelpers
import app.linkutils.AppConstants
import app.linkutils.AppState

internal suspend fun FavouriteVideosFragment.showVideosCoroutine(
    videos: List<VideoItem>?,
    isVerticalFlag: Boolean,
    startTime: Long
) {
    // Skips all view work when the fragment is no longer attached.
    if (isAdded) {
        // An empty but non-null list still takes this branch, so the empty state stays hidden.
        if (videos != null) {
            binding.progressBar.setVisibility(View.GONE)
            binding.emptyState.setVisibility(View.GONE)

            // The list keeps its order when AppState.isReplacingItems is true, and is otherwise
            // shuffled through SharedHelpers.
            val videoList: ArrayList<VideoItem> = if (
                AppState.isReplacingItems) {
                videos as ArrayList<VideoItem>
            } else {
                SharedHelpers.shuffledList(videos) as ArrayList<VideoItem>
            }
            adapter = FavouriteVideosAdapter(binding.root.context, videoList, folderViewModel, startTime, this@showVideosCoroutine)

            binding.viewPager.adapter = adapter
            binding.viewPager.offscreenPageLimit = AppConstants.offscreenPageLimit
            binding.viewPager.registerOnPageChangeCallback(PagerChangeListener(3, this@showVideosCoroutine))
            binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL

            // For example, in landscape the comparison is false, so the user cannot swipe between
            // pages.
            binding.viewPager.isUserInputEnabled = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        } else {
            (binding.root.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.progressBar.setVisibility(View.GONE)
            binding.emptyState.setVisibility(View.VISIBLE)
        }
    }
}
