/*
 * Keeps only the videos whose URI is not yet stored, looking each one up separately. Those videos
 * are inserted as entities, appended to videoList and passed on Main to the adapter coroutine. A
 * batch with nothing new, including an empty batch, runs the empty-view coroutine instead.
 */
package app.ui

import com.ixnodex.videoplayer.hd.model.VideoItem
import app.model.VideoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WhatsAppBusinessFragment.SyncVideosCoroutine(videos: List<VideoItem>) {
    if (!isAdded) return
    val newEntities = mutableListOf<VideoItem>()
    videos.forEach { videoItem ->
        val existingVideo =
            db.videoDao().findVideoByUri(videoItem.videoURI)
        if (existingVideo == null) {
            newEntities.add(videoItem)
        }
    }
    if (newEntities.isNotEmpty()) {
        db.videoDao().insertVideo(newEntities.map {
            VideoEntity(
                it.videoTitle,
                it.videoURI,
                it.videoDate,
                it.videoResolution,
                it.videoSize,
                false,
                it.duration,
                it.folderName,
                0
            )
        })
        videoList.addAll(newEntities)
        withContext(Dispatchers.Main) {
            SearchAdapterCoroutine(this@SyncVideosCoroutine, newEntities, null).invokeSuspend(Unit)
        }
    } else {
        withContext(Dispatchers.Main) {
            ShowEmptyViewCoroutine(this@SyncVideosCoroutine, null).q(Unit)
        }
    }
}
