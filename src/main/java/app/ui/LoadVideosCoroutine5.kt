package app.ui

import com.ixnodex.videoplayer.hd.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WhatsAppFragment.loadVideosCoroutine5() {
    if (!isAdded) return
    // Each id is built from the URI's hash, so the same URI gets the same id on every load.
    val entities = db.videoDao().getAll()
    val items = ArrayList<VideoItem>(entities.size)
    for (e in entities) {
        items.add(
            VideoItem(
                e.videoUri.hashCode().toString(), e.duration, e.folder, e.videoTitle,
                e.videoUri,
                e.videoDate, e.videoResolution, e.videoSize
            )
        )
    }
    // The list is swapped only after every row has been built.
    videoItems.clear()
    videoItems.addAll(items)
    withContext(Dispatchers.Main) {
        updateListVisibilityCoroutine()
    }
    val uri = folderUri
    if (uri != null) {
        // If the fragment has been detached, the method returns without scanning or calling
        // onLoadedLambda.
        val ctx = activity ?: return
        val result = withContext(Dispatchers.IO) {
            app.linkutils.MediaScanner(
                context = ctx,
                path = uri.toString()
            ) {
                this@loadVideosCoroutine5.saveVideosCoroutine()
            }
        }
        // A non-null scan result ends the method here, and onLoadedLambda is not called.
        if (result != null) return
    }
    withContext(Dispatchers.Main) { onLoadedLambda() }
}
