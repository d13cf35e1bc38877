/*
 * Matches a URL against filter lists from resources and, on a match, sends it a HEAD request on
 * the IO dispatcher and stores the reply as a recent entry. Both the fetch path and the path for
 * null or overlong URLs end by resetting the default HTTPS socket factory from the store's
 * activity.
 */
package app.linkutils

import android.content.Context
import app.browser.cache.RecentEntryStore
import com.ixnodex.videoplayer.hd.R
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class UrlFilterCoroutine(
    private val url: String?,
    private val browser: RecentEntryStore,
    private val context: Context?,
    private val referrer: String?,
    private val source: String?,
) {
    suspend fun run() {
        val lowerUrl = url?.lowercase(Locale.ROOT)
        // Null URLs and URLs over 8000 characters skip filtering entirely.
        if (url != null && url.length <= 8000) {
            val instaFilters: Array<String>? = context?.resources?.getStringArray(R.array.insta_url_filters)
            context?.resources?.getStringArray(R.array.insta_supportted_url)
            val urlFilters: Array<String>? = context?.resources?.getStringArray(R.array.url_filters)
            instaFilters?.forEach {
                if (lowerUrl != null) {
                    o6.h_2.s0(lowerUrl, it, false)
                }
            }
            if (urlFilters == null) {
                return
            }
            var isBlocked = false
            // isBlocked becomes true when s0 returns true for any filter; the loop always checks
            // every filter and does not stop at the first match.
            urlFilters.forEach {
                if (lowerUrl != null && o6.h_2.s0(lowerUrl, it, false)) isBlocked = true
            }
            // Only URLs matching one of the filters are fetched
            if (!isBlocked) {
                return
            }
            // ArrayIndexOutOfBounds, IllegalArgument and IO failures are dropped so the factory
            // reset below still runs; other exceptions propagate.
            try {
                withContext(Dispatchers.IO) {
                    fetchFilteredVideos(url, referrer, source, browser)
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.message
            } catch (e: IllegalArgumentException) {
                e.message
            } catch (e: IOException) {
                e.message
            }
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(browser.activity.sslSocketFactory)
            return
        }
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(browser.activity.sslSocketFactory)
    }

    // Asks the media URL for its size, type and name, and keeps it as a found video.
    private fun fetchFilteredVideos(url: String, referrer: String?, title: String?, store: RecentEntryStore) {
        val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        try {
            connection.requestMethod = "HEAD"
            if (referrer != null) connection.setRequestProperty("Referer", referrer)
            // Reading the length sends the request. The value is -1 when the server gives no
            // length, and that case marks the entry through size < 0.
            val size = connection.contentLengthLong
            val type = connection.contentType
            // Takes the last path segment without its query, so a/b/clip.mp4?t=1 gives clip.mp4. A
            // URL ending in a slash falls back to the title, then to the URL itself.
            val name = url.substringAfterLast('/').substringBefore('?').ifEmpty { title ?: url }
            val website = referrer?.let { android.net.Uri.parse(it).host }
            store.addRecentEntry(size.toString(), type, url, name, referrer, size < 0, website, type?.startsWith("audio") == true)
        } finally {
            connection.disconnect()
        }
    }
}
