package app.linkutils

import android.app.Activity
import android.net.Uri
import app.util.ShowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaScanner(
    private val mode: Int,
    private val activity: Activity,
    private val uriString: String,
    private val callback: suspend (List<String?>) -> Unit,
) {
    /**
     * The returned list holds every collected entry. Entries in list are forwarded to callback
     * only when list is non-empty.
     */
    suspend fun run(): ArrayList<String?> {
        val videoList: ArrayList<String?> = ArrayList(0)
        val list: ArrayList<String?> = ArrayList<String?>()
        val uri = Uri.parse(this.uriString)
        val contentDocumentFile = ShowUtils.resolveRoot(this.activity, uri)
        VideoFileCollector.collectVideoFiles(contentDocumentFile, mode, videoList, list, callback)
        if (!list.isEmpty()) {
            videoList.addAll(list)
            val forwarder =
                ListForwarder(callback,list, )
            // The callback runs on the main thread.
            withContext(Dispatchers.Main) {
                forwarder.run()
            }
        }
        videoList.size
        return videoList
    }
}
