/*
 * Loads the blocked-site names from string resources into the activity and saves the process-wide
 * default HTTPS socket factory on it. It then runs the WebView setup coroutine for the query on
 * the main thread, so both values are already set when setup starts.
 */
package app.browser.cache

import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlockedSitesLoader(
    private val activity: BrowserActivity,
    private val query: String,
) {
    suspend fun run() {
        val viewBindingCompanion = activity.binding
        val stringArray: Array<String> =
            viewBindingCompanion.getRoot().context.resources.getStringArray(R.array.blocked_sites)
        activity.items = stringArray.toList()
        activity.sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        withContext(Dispatchers.Main) {
            WebViewSetupCoroutine(
                activity,
                query,
                null,
            ).q(Unit)
        }
    }
}
