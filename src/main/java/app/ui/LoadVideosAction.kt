/*
 * Loads the fragment's videos and hands them to the UI on the main thread. On Android 10 and above
 * it passes a copy of videoList to RefreshVideosAction; below that it lists the folder first, then
 * runs HideLoadingShowVideosCoroutine.
 */
package app.ui

import android.os.Build
import app.linkutils.VideoLinkHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

internal class LoadVideosAction(

    private val fragment: WhatsAppFragment

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // API 29+ reuses the already collected videoList; older versions list the folder path
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The ArrayList copy is a snapshot of videoList, and it satisfies the ArrayList cast
            // in RefreshVideosAction.
            withContext(
                Dispatchers.Main,
                RefreshVideosAction(fragment, ArrayList(fragment.videoList))
            )
        } else {
            val videos = VideoLinkHelper.listVideosInFolder(fragment.folderPath)
            withContext(Dispatchers.Main, HideLoadingShowVideosCoroutine(fragment, videos, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
