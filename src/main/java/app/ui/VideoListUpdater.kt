/*
 * Loads the full video list on the IO dispatcher. Back on the caller's context, it either sets up
 * the vertical video pager or shows the empty state. A non-empty list hides both the status and
 * empty views and gives a new VideoPagerAdapter either the loaded order or a shuffled copy. An
 * empty list pins portrait and shows contentLayout.
 */
package app.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.adapter.VideoPagerAdapter
import app.dynamite.SharedHelpers
import app.linkutils.AppConstants
import app.linkutils.AppState
import com.ixnodex.videoplayer.hd.model.VideoItem
import kotlinx.coroutines.Dispatchers

suspend fun AllVideosFragment.updateVideoList() {
    var videoList: ArrayList<VideoItem>
    // Load the video list off the main thread
    videoList = kotlinx.coroutines.withContext(Dispatchers.IO, PlayerLoadAction(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as java.util.ArrayList<VideoItem>
    // The fragment can detach while the IO load is suspended, so binding and resources are touched
    // only if it is still added; otherwise the loaded list is dropped.
    if (isAdded){
        if (videoList.size > 0) {
            binding.statusCard.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
            // AppState.allVideosInOrder decides the order: true keeps the loaded list, and false
            // wraps SharedHelpers.shuffledList's result in a new ArrayList.
            val listToUse = if (AppState.allVideosInOrder) {
                videoList
            } else {
                ArrayList(SharedHelpers.shuffledList(videoList))
            }
            adapter = VideoPagerAdapter(binding.root.context, "AllVideosFragment", listToUse,this)
            binding.viewPager.adapter = adapter
            binding.viewPager.offscreenPageLimit = AppConstants.offscreenPageLimit
            binding.viewPager.registerOnPageChangeCallback(
                PagerChangeListener(
                    0,
                    this
                )
            )
            binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
            // Checked once at setup: swiping is enabled unless the configuration is landscape at
            // this moment.
            binding.viewPager.isUserInputEnabled = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        } else {
            (binding.root.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.statusCard.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        }
    }
}
