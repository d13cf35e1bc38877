/*
 * Fills the WhatsAppBusinessFragment's vertical video pager and tries to return to the previous
 * page. Below Android Q the list comes from scanning folderPath, from Q on it is a copy of
 * videoList. View changes run on the main dispatcher, and the refresh spinner stops on both the
 * empty and filled paths.
 */
package app.ui

import android.os.Build
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.adapter.VideoPagerAdapter
import app.linkutils.AppConstants
import app.linkutils.VideoLinkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadVideosCoroutine2(
    instance: WhatsAppBusinessFragment,
    currentVideoIndex: Int,
) {
    val videos = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        VideoLinkHelper.listVideosInFolder(instance.folderPath)
    } else {
        ArrayList(instance.videoList)
    }
    withContext(Dispatchers.Main) {
        if (videos.isEmpty()) {
            instance.binding.noVideoFound.visibility = View.VISIBLE
            instance.binding.viewPager.visibility = View.GONE
            instance.binding.viewPager.adapter = null
            instance.binding.btnRefreshVideos.isRefreshing = false
            return@withContext
        }
        instance.binding.noVideoFound.visibility = View.GONE
        instance.videoAdapter = VideoPagerAdapter(
            instance.binding.root.context,
            "WhatsAppBusinessFragment",
            videos,
            instance
        )
        instance.binding.viewPager.adapter = instance.videoAdapter
        instance.binding.viewPager.offscreenPageLimit = AppConstants.offscreenPageLimit
        instance.binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        instance.binding.btnRefreshVideos.isRefreshing = false
        // Posted so the position is applied after the pager has taken the new adapter.
        instance.binding.viewPager.post {
            if (instance.videoList.isEmpty()) return@post
            // With videoList empty the bound would be -1 and coerceIn would throw, hence the guard
            // above. Example: index 6 with lists of 5 and 4 items clamps to 3.
            val validIndex = currentVideoIndex.coerceIn(0, minOf(videos.size, instance.videoList.size) - 1)
            if (videos[validIndex].videoURI == instance.videoList[validIndex].videoURI) {
                instance.binding.viewPager.setCurrentItem(currentVideoIndex, false)
            }
        }
    }
}
