package app.launcher

import android.content.Context
import app.download.DownloadEnqueuer

/**
 * Starts the downloads chosen on the download detail screen.
 */
object CoroutineLauncher {
    @JvmField
    var downloadEnqueuer: DownloadEnqueuer? = null

    @JvmStatic
    fun startDownload(context: Context, title: String, url: String, quality: String): Long? =
        downloadEnqueuer?.enqueue(context, title.replace(Regex("[^a-zA-Z0-9.-]"), "_").take(100), url, quality)
}
