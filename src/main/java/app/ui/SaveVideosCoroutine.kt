package app.ui

import app.model.VideoEntity
import com.ixnodex.videoplayer.hd.model.VideoItem
import app.pooling.CoroutineDispatchers
import app.tasks.CoroutineLauncher

class SaveVideosCoroutine(private val self: WhatsAppFragment) {
    suspend operator fun invoke(videos: List<VideoItem>) {
        if (!self.isAdded) return
        // Keeps only URIs not yet stored, so a rescan inserts nothing twice; repeats within one
        // call still pass.
        val newVideos = videos.filter { self.db.videoDao().findVideoByUri(it.videoURI) == null }
        // With nothing new, only missing videos are pruned; the insert and the empty-state update
        // are skipped.
        if (newVideos.isEmpty()) {
            CoroutineLauncher.withContext(CoroutineDispatchers.Main) {
                self.removeMissingVideos()
            }
            return
        }
        val videoDao = self.db.videoDao()
        val entities = newVideos.map { video ->
            VideoEntity(
                videoTitle = video.videoTitle,
                videoUri = video.videoURI,
                videoDate = video.videoDate,
                videoResolution = video.videoResolution,
                videoSize = video.videoSize,
                duration = video.duration,
                folderName = video.folderName
            )
        }
        videoDao.insertAdapter(entities)
        self.videoItems.addAll(newVideos)
        CoroutineLauncher.withContext(CoroutineDispatchers.Main) {
            self.updateEmptyState(newVideos)
        }
    }
}
