/*
 * Reloads WhatsAppBusinessFragment videos: below Android Q it rescans folderPath and passes them
 * to WhatsAppBusinessReload on the main thread; from Q on it clears AppState.listUpdated and
 * pushes a copy of videoList to the adapter, skipped when none exists.
 */
package app.ui

import android.os.Build
import app.linkutils.AppState
import app.linkutils.VideoLinkHelper
import com.ixnodex.videoplayer.hd.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reloadAllVideosCoroutine(instance: WhatsAppBusinessFragment) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        val videoList =
            VideoLinkHelper.listVideosInFolder(instance.folderPath)
        withContext(Dispatchers.Main) {
            WhatsAppBusinessReload(instance, videoList, null).invokeSuspend(Unit)
        }
    } else {
        val videoList =  instance.videoList.toMutableList()
        withContext(Dispatchers.Main) {
            AppState.listUpdated = false
            instance.videoAdapter?.updateList(videoList as ArrayList<VideoItem>, 0L)
        }
    }
}
