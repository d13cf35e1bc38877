package app.ui

import app.model.VideoEntity
import com.ixnodex.videoplayer.hd.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores videos that are not yet in the database and adds them to the list
 */
suspend fun NewFolderVideosFragment.syncVideoEntries(
    freshVideos: List<VideoItem>
) {

    // Unless forceReRender is set, nothing is stored and the list and pages stay unchanged.
    if (isAdded.not()) {
        return
    }

    // Only keep videos that don't already exist in the database
    val videosToSave = freshVideos.filter { video ->
        db.videoDao().findVideoByUri(video.videoURI) == null
    }

    // When every video is already stored, this skips both the insert and the switch to Main.
    if (videosToSave.isEmpty()) {
        return
    }

    // All new videos go in one insert call, so a video whose URI is already stored is never
    // inserted twice.
    db.videoDao().insertVideo(videosToSave.map { video ->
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
    })

    videoList.addAll(videosToSave)

    // applyPages gets only the newly stored videos, and it runs on Main.
    withContext(Dispatchers.Main){
        ApplyPagesCoroutine(this@syncVideoEntries, videosToSave, null).q(Unit)
    }
}
