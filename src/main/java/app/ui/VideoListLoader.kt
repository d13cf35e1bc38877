/*
 * Loads the fragment's videos in a way that depends on the Android version and delivers them,
 * stamped with the current time, on the main thread.
 */
package app.ui

import android.os.Build
import app.linkutils.VideoLinkHelper
import app.dynamite.SharedHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoListLoader(private val owner: WhatsAppBusinessFragment) {
    suspend fun load() {
        // Below API 29 the files are listed straight from the fragment's folder path; from API 29
        // on, the fragment's current video list is shuffled instead.
        if (Build.VERSION.SDK_INT < 29) {
            val videoFiles = VideoLinkHelper.listVideosInFolder(owner.folderPath)
            val timestamp = System.currentTimeMillis()
            withContext(Dispatchers.Main) { AdapterUpdateCoroutine(owner, videoFiles, timestamp, null).q(Unit) }
        } else {
            // Wrapping the result in a new ArrayList gives the refresher its own copy, separate
            // from the fragment's list.
            val videos = ArrayList(SharedHelpers.shuffledList(owner.videoList))
            val timestamp = System.currentTimeMillis()
            withContext(Dispatchers.Main) { AdapterRefresher(owner, videos, timestamp).refresh() }
        }
    }
}
