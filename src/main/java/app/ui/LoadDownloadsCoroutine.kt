package app.ui

import app.linkutils.VideoLinkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Lists the videos in the fragment's WhatsApp folder, then runs
// HideLoadingShowVideosCoroutine on the main thread.
suspend fun loadDownloadsCoroutine(fragment: WhatsAppFragment) {
    // Reads the folder on the caller's dispatcher, then hands the result to the main thread.
    val videos = VideoLinkHelper.listVideosInFolder(fragment.folderPath)
    withContext(Dispatchers.Main) {
        HideLoadingShowVideosCoroutine(fragment, videos, null).q(Unit)
    }
}
