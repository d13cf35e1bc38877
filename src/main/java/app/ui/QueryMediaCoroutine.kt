/*
 * Gathers the WhatsApp fragment's videos and shows them on the main thread. Below Android 10 it
 * lists the files in folderPath, and otherwise it shuffles the existing videoList.
 */
package app.ui

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WhatsAppFragment.queryMediaCoroutine() {
    if (Build.VERSION.SDK_INT < 29) {
        val videos = app.linkutils.VideoLinkHelper.listVideosInFolder(folderPath)
        // Both branches take the start time after the list is gathered.
        val startTime = System.currentTimeMillis()
        withContext(Dispatchers.Main) {
            SaveVideosAction(this@queryMediaCoroutine, videos, startTime, null).invokeSuspend(Unit)
        }
    } else {
        val list =app.dynamite.SharedHelpers.shuffledList(videoList)
        // The shuffled list is copied into a mutable list for refreshVideos.
        val videos = list.toMutableList()
        val startTime = System.currentTimeMillis()
        withContext(Dispatchers.Main) {
            refreshVideos(videos, startTime)
        }
    }
}
