package app.ui

import com.ixnodex.videoplayer.hd.model.VideoItem
import app.linkutils.VideoLinkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WhatsAppBusinessFragment.LoadVideosCoroutine() {
    if (!isAdded) return
    // The id comes from the URI's hash, so the same URI gets the same id on every load.
    db.videoDao().getAllVideos().let { entities ->
        val sharedVideoList = entities.map { entity ->
            VideoItem(
                id = entity.videoUri.hashCode().toString(),
                duration = entity.duration,
                videoResolution = entity.videoResolution,
                videoTitle = entity.videoTitle,
                videoURI = entity.videoUri,
                videoDate = entity.videoDate,
                videoSize = entity.videoSize,
                folderName = entity.folderName
            )
        }
        // Clearing first makes each load replace the list rather than append to it.
        videoList.clear()
        videoList.addAll(sharedVideoList)

        withContext(Dispatchers.Main) {
            RefreshVideosCoroutine2()
        }

    }
    val fUri = folderUri
    if (fUri != null) {
        // Without an attached activity, both the scan and the loading state are skipped.
        val ctx = activity ?: return
        // A non-null scan result returns here and skips the loading state. Each scanned batch goes
        // through SyncVideosCoroutine.
        if (withContext(Dispatchers.IO) {
                VideoLinkHelper.scanFolder(
                    context = ctx,
                    folderUriString = fUri.toString(),
                    onBatchScanned = { newEntities ->
                        SyncVideosCoroutine(newEntities)
                    })
            } != null) return
    }
    withContext(Dispatchers.Main) {
        ShowLoadingStateCoroutine()
    }
}
