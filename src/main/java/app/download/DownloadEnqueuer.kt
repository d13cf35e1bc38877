/*
 * Builds one system download request per call and hands back the id DownloadManager assigns, which
 * later queries about that download use.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Queues a video link in the system DownloadManager, saved under Movies/Short Form Video Player.
 */
class DownloadEnqueuer(private val downloadManager: DownloadManager) {

    fun enqueue(context: Context, fileName: String, url: String, quality: String): Long {
        // The check is case-sensitive, so "clip" becomes "clip.mp4" while "clip.mp4" is kept as it
        // is.
        val name = if (fileName.endsWith(".mp4")) fileName else "$fileName.mp4"
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(name)
            .setDescription(quality)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, "Short Form Video Player/$name")
        return downloadManager.enqueue(request)
    }
}
