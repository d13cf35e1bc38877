package app.ui

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.ixnodex.videoplayer.hd.model.VideoItem

/** A video file's duration and frame size ("WxH", as MediaStore gives it), read from the file. */
class VideoMetadata(val videoURI: String, val duration: Long, val resolution: String)

/** Reads a video's metadata; null when the file can't be read as a video. */
fun fetchVideoMetadata(context: Context, videoURI: String): VideoMetadata? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(context, Uri.parse(videoURI))
        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        VideoMetadata(videoURI, duration, if (width != null && height != null) "${width}x$height" else "")
    } catch (e: Exception) {
        null
    } finally {
        retriever.release()
    }
}

/** Folder scans store 0 and "" for a video's duration and resolution; the metadata fills them in. */
object ProcessVideoFiles {
    /** The videos entry for this metadata with its duration and resolution; null if unread or gone. */
    fun getVideoDetails(metadata: VideoMetadata?, videos: List<VideoItem>, isFavorite: Boolean): VideoItem? {
        metadata ?: return null
        val item = videos.firstOrNull { it.videoURI == metadata.videoURI } ?: return null
        return VideoItem(item.id, metadata.duration, item.folderName, item.videoTitle, item.videoURI,
            item.videoDate, metadata.resolution, item.videoSize, isFavorite)
    }
}
