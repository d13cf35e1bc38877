/*
 * Builds a map of video folders from the media store, keyed by bucket ID, counting the videos in
 * each bucket. The external and internal video collections are both queried, newest first. Each
 * row with a bucket name, bucket ID and path either creates a folder entry or raises the count of
 * an existing one. The scope argument is not used, and the map is returned once both cursors have
 * been read.
 */
package app.data

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.ixnodex.videoplayer.hd.model.VideoFolders
import kotlinx.coroutines.CoroutineScope

class QueryVideoFoldersLambda(
    val viewModel: VideoPlayerViewModel,
    val context: Context
) {

    suspend operator fun invoke(scope: CoroutineScope): Map<String, VideoFolders> {
        val context = this.context
        val folderMap =
            mutableMapOf<String, VideoFolders>()

        val projection = arrayOf(
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_ID
        )

        // Rows from both collections go into the same map, so one bucket ID counts every matching
        // row from either collection.
        val listUriVideo = listOf(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Video.Media.INTERNAL_CONTENT_URI
        )
        for (uri in listUriVideo) {
            val cursor: Cursor? = context.contentResolver.query(
                uri,
                projection,
                null,
                null,
                "${MediaStore.Video.Media.DATE_ADDED} DESC"
            )
            cursor?.use {
                val name_folder = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)
                val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)

                if (name_folder != -1 && bucketIdColumn != -1 && pathColumn != -1) {
                    while (cursor.moveToNext()) {
                        val bucketName = cursor.getString(name_folder)
                        val bucketId = cursor.getString(bucketIdColumn)
                        val path = cursor.getString(pathColumn)
                        val dateAdded = cursor.getString(dateAddedColumn)

                        if (bucketName != null && bucketId != null && path != null) {
                            // When the file has no parent, the path itself is used: a bare
                            // "video.mp4" has no parent, so folderPath becomes "video.mp4".
                            val parentFolder = java.io.File(path).parentFile?.absolutePath ?: path

                            // Rows arrive newest first, so an entry keeps the name, date and path
                            // of the first row seen for its bucket, and later rows only raise the
                            // count. For example, three rows in one bucket give a videoCount of 3.
                            if (folderMap.containsKey(bucketId)) {
                                val existingFolder = folderMap[bucketId]
                                if (existingFolder != null) {
                                    folderMap[bucketId] = existingFolder.copy(
                                        videoCount = existingFolder.videoCount + 1
                                    )
                                }
                            } else {

                                // The date added is parsed as a Long, and a null or unparsable
                                // value becomes 0.
                                folderMap[bucketId] = VideoFolders(
                                    id = bucketId,
                                    videoCount = 1,
                                    folderName = bucketName,
                                    videoDate = dateAdded?.toLongOrNull() ?: 0L,
                                    folderPath = parentFolder
                                )
                            }
                        }
                    }
                }
            }
        }

        return folderMap
    }

}
