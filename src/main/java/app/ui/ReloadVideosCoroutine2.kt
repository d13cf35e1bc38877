/*
 * Rebuilds the WhatsAppBusinessFragment's videos: below Android Q by rescanning folderPath and
 * passing the list to WhatsAppBusinessSetup, from Q on through FolderListRefresh. Both steps run
 * on the main dispatcher without a continuation.
 */
package app.ui

import android.os.Build
import app.linkutils.VideoLinkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reloadVideosCoroutine2(instance: WhatsAppBusinessFragment){
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        val videoList =
            VideoLinkHelper.listVideosInFolder(instance.folderPath)
        withContext(Dispatchers.Main) {
            WhatsAppBusinessSetup(instance, videoList, null).invokeSuspend(Unit)
        }
    } else {
        withContext(Dispatchers.Main) {
            FolderListRefresh(instance, null).invokeSuspend(Unit)
        }
    }
}

/** The reload as the block its Java callers launch (the pull to refresh and the dropped-files check). */
class ReloadVideosCoroutine2(
    private val instance: WhatsAppBusinessFragment,
    completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the reload runs within whatever scope launched it.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = reloadVideosCoroutine2(instance)
}
