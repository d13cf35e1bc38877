/*
 * Rebuilds a folder fragment's video list from the database and shows it on the main dispatcher,
 * then scans the folder on IO with a MediaScanner whose results go to syncVideoEntries.
 */
package app.ui

import app.linkutils.MediaScanner
import com.ixnodex.videoplayer.hd.model.VideoItem
import kotlinx.coroutines.Dispatchers as CoroutineDispatchers
import kotlinx.coroutines.withContext

class RefreshVideoListCoroutine(private val self: NewFolderVideosFragment) {
    suspend operator fun invoke() {
        if (!self.isAdded) return
        val db = self.db
        // Each item's id is its URI's hash code as text, and the last flag is always false.
        val videos = db.videoDao().getAllVideos().map { entity ->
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
        self.videoList.clear()
        self.videoList.addAll(videos)
        withContext(CoroutineDispatchers.Main) {
            self.showVideos(self.videoList)
        }
        val folderName = self.folderName
        // Without an activity the scan is skipped, though the list was already shown.
        val activity = self.activity ?: return
        withContext(CoroutineDispatchers.IO) {
            MediaScanner(10, activity, folderName) { self.syncVideoEntries(it) }.run()
        }
    }
}
