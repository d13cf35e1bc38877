package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.core.content.FileProvider
import com.ixnodex.videoplayer.hd.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The options sheet's helpers: starting its coroutine blocks, sharing a video and the network check
 * before a link is looked up.
 */
object CoroutineLauncher {

    /** Starts block in scope; a null context means the scope's own. mask is the caller's default-argument mask. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /** Shares a video given as a content URI or a file path, through the chooser. */
    @JvmStatic
    fun shareVideo(activity: Activity, path: String) {
        val uri = if (path.startsWith("content://")) {
            Uri.parse(path)
        } else {
            val file = File(Uri.parse(path).path ?: path)
            FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "video/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_video)))
    }

    /** True while the device has a connected network (the active one's state, as the crash reporter reads it). */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }
}
