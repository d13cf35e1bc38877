/*
 * Checks the Movies Short Form Video Player folder for a regular file that matchesReelFile accepts
 * for the current video's online link, and passes the result to FavoriteIconUpdate on the main
 * dispatcher.
 */
package app.ui

import android.os.Environment
import java.io.File
import runtime.BooleanHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanMoviesFolderAlt(instance: BrowseExoPlayerFragment) {
    val rootDirectory =
        File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            "Short Form Video Player"
        )
    val files = rootDirectory.listFiles()
    val onlineVideoLink = BooleanHolder()
    val videoItemOnlineVideoLink = instance.videoItem?.onlineVideoLink ?: ""
    // The loop does not stop at the first match; later matches only set the flag again, and a null
    // file array skips the loop entirely.
    files?.forEach { file ->
        if (file.isFile) {
            val videoName = file.name
            if (instance.matchesReelFile(
                    videoItemOnlineVideoLink,
                    videoName
                )
            ) {
                onlineVideoLink.value = true
            }
        }
    }
    withContext(Dispatchers.Main) {
        FavoriteIconUpdate(instance, onlineVideoLink, null).invokeSuspend(Unit)
    }
}
