/*
 * Hands a finished request's result to the first consumer set on the Session, checking the JSON
 * callback, then the download request, then the image request. For a download, the JSON reply's
 * first "downloadables" URL is queued with the system DownloadManager, and a snackbar is shown. A
 * separate thread then tracks progress through a flag it shares with this task. For an image, the
 * bitmap is saved to the disk cache and its pending entry moves into the live entries.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.activity.i_2
import app.cache.ImageCache
import app.linkutils.DownloadProgressTask
import app.download.DownloadEnqueuer
import runtime.BooleanHolder
import app.util.ResultHolder
import com.google.android.material.snackbar.Snackbar
import com.ixnodex.videoplayer.hd.R
import java.util.regex.Pattern
import org.json.JSONObject

class DownloadResultTask(
    private val host: Session,
    private val result: ResultHolder,
) : Runnable {
    override fun run() {
        // Only one branch runs, so a set jsonCallback stops a download or image request on the
        // same session from being handled.
        val cb = host.jsonCallback
        if (cb != null) {
            cb.onResponse(result.value as JSONObject)
        } else if (host.downloadRequest != null) {
            // A null response becomes the text "null", which JSONObject rejects, so downloadUrl
            // stays empty.
            val response = result.value as String?
            var downloadUrl = ""
            // A parse error, a missing "downloadables" key or an empty array all leave downloadUrl
            // empty, which leads to the failure snackbar in the else branch.
            try {
                val root = JSONObject(response.toString())
                val arr = root.getJSONArray("downloadables")
                if (arr.length() > 0) {
                    // Only the first entry is used; any later downloadables are ignored.
                    downloadUrl = arr.getJSONObject(0).getString("url")
                }
            } catch (e: Exception) {
                e.message
            }
            if (downloadUrl.isNotEmpty()) {
                val req = host.downloadRequest!!
                val act = req.activity
                val rootView = act.findViewById<View>(android.R.id.content)
                if (downloadUrl.isBlank() || !downloadUrl.startsWith("http")) {
                    Snackbar.make(rootView, act.getString(R.string.invalid_download_url), Snackbar.LENGTH_SHORT).show()
                } else {
                    // Keep only file-name-safe characters and cap the length
                    val cleanedTitle =
                        Pattern.compile("[^a-zA-Z0-9.-]").matcher(req.url).replaceAll("_")
                    val fileName = if (cleanedTitle.length > 100) cleanedTitle.substring(0, 100) else cleanedTitle
                    val dm = act.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    try {
                        // The returned id filters the progress query; a SecurityException is shown
                        // in a long snackbar instead of propagating.
                        val id = DownloadEnqueuer(dm).enqueue(act, fileName, downloadUrl, "HD")
                        val sb = Snackbar.make(rootView, act.getString(R.string.download_started), Snackbar.LENGTH_INDEFINITE)
                        sb.show()
                        val dmm = act.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        val query = DownloadManager.Query().setFilterById(id)
                        val flag = BooleanHolder()
                        flag.value = true
                        // Progress is polled on its own thread, so run() reaches host.finish()
                        // without waiting for the download.
                        Thread(DownloadProgressTask(flag, dmm, query, act, sb, req.clickDismissListener)).start()
                    } catch (e: SecurityException) {
                        e.message
                        Snackbar.make(rootView, act.getString(R.string.download_failed, e.message), Snackbar.LENGTH_LONG).show()
                    }
                }
            } else {
                Snackbar.make(
                    host.downloadRequest!!.activity.findViewById(android.R.id.content),
                    host.downloadRequest!!.activity.getString(R.string.failed_to_get_downloadable_url),
                    Snackbar.LENGTH_LONG,
                ).show()
            }
        } else {
            val req = host.imageRequest
            if (req != null) {
                val bitmap = result.value as Bitmap
                val lruCache = req.cache as ImageCache
                val cacheKey = req.key as String
                lruCache.diskCache.put(cacheKey, bitmap)
                // If the key is not pending, only the disk cache is updated.
                val existing = lruCache.pending.remove(cacheKey)
                if (existing != null) {
                    existing.bitmap = bitmap
                    lruCache.entries[cacheKey] = existing
                    // A new delayed task is posted, after 100 ms, only while trimTask is null, so
                    // repeated results do not stack extra posts.
                    if (lruCache.trimTask == null) {
                        val rt2 = i_2(21, lruCache)
                        lruCache.trimTask = rt2
                        lruCache.handler.postDelayed(rt2, 100)
                    }
                }
            }
        }
        // Runs after every branch, even when the session has no consumer.
        host.finish()
    }
}
