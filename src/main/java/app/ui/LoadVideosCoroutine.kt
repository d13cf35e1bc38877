/*
 * Fills the fragment's list from the database cache and shows it on Main, then scans folderUri in
 * batches of ten, handing each batch to SyncVideosCoroutine. A non-null scan result ends the
 * function there. With no folder, or a null result, the loading state is shown on Main.
 */
package app.ui

import com.ixnodex.videoplayer.hd.model.VideoItem
import app.linkutils.VideoLinkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WhatsAppBusinessFragment.LoadVideosCoroutine() {
    if (!isAdded) return
    db.videoDao().getAllVideos().let { entities ->
        val sharedVideoList = entities.map { entity ->
            VideoItem(
                entity.videoUri.hashCode().toString(),
                entity.duration,
                entity.folderName,
                entity.videoTitle,
                entity.videoUri,
                entity.videoDate,
                entity.videoResolution,
                entity.videoSize,
                false
            )
        }
        // Clearing first makes the list exactly the cached set, so repeated calls do not duplicate
        // entries.
        videoList.clear()
        videoList.addAll(sharedVideoList)

        // The cached videos are paged (or the empty view shown) before the folder is scanned.
        withContext(Dispatchers.Main) {
            RefreshVideosCoroutine2()
            EmptyStateCoroutine(this@LoadVideosCoroutine, null).invokeSuspend(Unit)
        }

    }
    val fUri = folderUri
    if (fUri != null) {
        val ctx = activity ?: return
        if (withContext(Dispatchers.IO) {
                app.linkutils.MediaScanner(
                    10, // videos per batch
                    ctx,
                    fUri.toString(),
                    { newEntities ->
                        SyncVideosCoroutine(newEntities)
                    }).run()
            } != null) return
    }
    withContext(Dispatchers.Main) {
        ShowLoadingStateCoroutine(this@LoadVideosCoroutine, null).q(Unit)
    }
}
