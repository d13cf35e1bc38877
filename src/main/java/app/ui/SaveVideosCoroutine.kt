/*
 * Saves only the videos not yet in the database, appends them to the fragment's list and hands
 * them to SearchAdapterCoroutine on the main dispatcher. When none are new, it calls
 * removeMissingVideos on main instead and stores nothing.
 */
package app.ui

import app.model.VideoEntity
import com.ixnodex.videoplayer.hd.model.VideoItem
import kotlinx.coroutines.Dispatchers as CoroutineDispatchers
import kotlinx.coroutines.withContext

class SaveVideosCoroutine(private val self: WhatsAppFragment) {
    suspend operator fun invoke(videos: List<VideoItem>) {
        if (!self.isAdded) return
        // One DAO lookup by URI per video; an empty input gives an empty result and takes the
        // early branch.
        val newVideos = videos.filter { self.db.videoDao().findVideoByUri(it.videoURI) == null }
        if (newVideos.isEmpty()) {
            withContext(CoroutineDispatchers.Main) {
                self.removeMissingVideos()
            }
            return
        }
        val videoDao = self.db.videoDao()
        val entities = newVideos.map { video ->
            VideoEntity(
                video.videoTitle,
                video.videoURI,
                video.videoDate,
                video.videoResolution,
                video.videoSize,
                false,
                video.duration,
                video.folderName,
                0
            )
        }
        videoDao.insertVideo(entities)
        // Only the newly stored videos are appended, so already known entries are not duplicated
        // in the list.
        self.videoList.addAll(newVideos)
        withContext(CoroutineDispatchers.Main) {
            SearchAdapterCoroutine(self, newVideos, null).invokeSuspend(Unit)
        }
    }
}
