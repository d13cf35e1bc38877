/*
 * Lists the videos under the fragment's folderPath on the calling dispatcher, then passes them to
 * ShowResultsCoroutine on the main thread.
 */
package app.ui

import app.linkutils.VideoLinkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine helper for WhatsAppBusinessFragment.loadFoldersCoroutine
suspend fun WhatsAppBusinessFragment.loadFoldersCoroutine() {
    val videos = VideoLinkHelper.listVideosInFolder(folderPath)
    withContext(Dispatchers.Main) { ShowResultsCoroutine(this@loadFoldersCoroutine, videos, null).invokeSuspend(Unit) }
}
