package app.ui

import com.ixnodex.videoplayer.hd.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WhatsAppFragment.loadVideosCoroutine5() {
    if (!isAdded) return
    // Each id is built from the URI's hash, so the same URI gets the same id on every load.
    val entities = db.videoDao().getAllVideos()
    val items = ArrayList<VideoItem>(entities.size)
    for (e in entities) {
        items.add(
            VideoItem(
                e.videoUri.hashCode().toString(), e.duration, e.folderName, e.videoTitle,
                e.videoUri,
                e.videoDate, e.videoResolution, e.videoSize, false
            )
        )
    }
    // The list is swapped only after every row has been built.
    videoList.clear()
    videoList.addAll(items)
    withContext(Dispatchers.Main) {
        UpdateListVisibilityCoroutine(this@loadVideosCoroutine5, null).q(Unit)
    }
    val uri = folderUri
    if (uri != null) {
        // If the fragment has been detached, the method returns without scanning or calling
        // LoadedStateLambda.
        val ctx = activity ?: return
        val result = withContext(Dispatchers.IO) {
            app.linkutils.MediaScanner(
                10, ctx,
                uri.toString()
            ) {
                SaveVideosCoroutine(this@loadVideosCoroutine5)(it)
            }.run()
        }
        // A non-null scan result ends the method here, and LoadedStateLambda is not run.
        if (result != null) return
    }
    withContext(Dispatchers.Main) { LoadedStateLambda(this@loadVideosCoroutine5, null).q(Unit) }
}
