/*
 * Walks a document tree chosen by URI, gathers video entries via VideoLinkHelper, and returns all
 * of them. Entries still in the pending list after the walk are appended to the result and
 * delivered to the callback on the main thread.
 */
package app.linkutils

import android.app.Activity
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.ixnodex.videoplayer.hd.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaScanner(
    private val mode: Int,
    private val activity: Activity,
    private val uriString: String,
    private val callback: suspend (List<VideoItem>) -> Unit,
) {
    suspend fun run(): ArrayList<VideoItem> {
        val videoList: ArrayList<VideoItem> = ArrayList(0)
        val list: ArrayList<VideoItem> = ArrayList<VideoItem>()
        val uri = Uri.parse(this.uriString)
        // The !! throws NullPointerException when fromTreeUri returns null.
        val contentDocumentFile = DocumentFile.fromTreeUri(this.activity, uri)!!
        VideoLinkHelper.collectVideoFiles(contentDocumentFile, mode, videoList, list, callback)
        if (!list.isEmpty()) {
            videoList.addAll(list)
            val forwarder =
                ListForwarder(callback,list, )
            withContext(Dispatchers.Main) {
                forwarder.run()
            }
        }
        videoList.size
        return videoList
    }
}
