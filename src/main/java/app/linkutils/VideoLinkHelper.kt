/*
 * Sorts a pasted URL into one of nine link types by substring match, records the result in
 * LinkState, then either shows a not-supported dialog or queues a server request whose reply goes
 * to DownloadResponseCallback. Other helpers parse a JSON array of online links, build VideoItem
 * lists from a plain folder tree or a DocumentFile tree, share text or a video to one hard-coded
 * messaging package, and restyle cards and margins. handleLinkClick must let checkAndStoreLink run
 * before it builds the request, because the endpoint is read back from LinkState.currentLinkType.
 * isReady and mainHandler are the object's own mutable state; other shared state lives in
 * LinkState, AppState, AppConstants and BillingManager.
 */
package app.linkutils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.FragmentActivity
import app.binding.DownloadNotSupportedDialogBaseBinding
import app.billing.BillingManager
import app.download.RequestQueue
import app.download.Session
import app.download.SessionBuilder
import com.google.android.material.card.MaterialCardView
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.model.OnlineVideosLinkItem
import com.ixnodex.videoplayer.hd.model.VideoItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object VideoLinkHelper {

    /**
     * Read by runAfterDelay: once true, later calls schedule nothing. Nothing in this object sets
     * it, so callers must set it themselves.
     */
    var isReady = false

    /**
     * Bound to the main looper, so callbacks posted through it run on the UI thread whichever
     * thread posted them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // LINK TYPES
    @JvmStatic
    fun detectLinkType(url: String): String? {
        // The prefix lists are tried in this fixed order and the first match wins, so a URL
        // containing substrings from two lists gets the earlier type. Matching is a case-sensitive
        // contains, not a true prefix test, so a pattern appearing anywhere in the URL, even in a
        // query string, counts. No match gives null.
        return when {
            containsAnyOf(url, UrlPatterns.facebookPrefixes) -> AppState.LINK_TYPE_1
            containsAnyOf(url, UrlPatterns.instagramPrefixes) -> AppState.LINK_TYPE_2
            containsAnyOf(url, UrlPatterns.pinterestPrefixes) -> AppState.LINK_TYPE_3
            containsAnyOf(url, UrlPatterns.linkedinPrefixes) -> AppState.LINK_TYPE_4
            containsAnyOf(url, UrlPatterns.twitterPrefixes) -> AppState.LINK_TYPE_5
            containsAnyOf(url, UrlPatterns.tiktokPrefixes) -> AppState.LINK_TYPE_6
            containsAnyOf(url, UrlPatterns.snackVideoPrefixes) -> AppState.LINK_TYPE_7
            containsAnyOf(url, UrlPatterns.likeePrefixes) -> AppState.LINK_TYPE_8
            containsAnyOf(url, UrlPatterns.threadsPrefixes) -> AppState.LINK_TYPE_9

            else -> null
        }
    }

    /**
     * Writes two LinkState fields as a side effect. A detected type is stored with linkSupported =
     * false and the method returns true. No match clears the type, sets linkSupported = true and
     * returns false, so linkSupported ends up true exactly when no type was found. Each branch
     * calls detectLinkType again, so an unknown URL is scanned nine times.
     */
    @JvmStatic
    fun checkAndStoreLink(url: String): Boolean {
        when {
            detectLinkType(url) == AppState.LINK_TYPE_1 -> {
                LinkState.currentLinkType = AppState.LINK_TYPE_1
                LinkState.linkSupported = false
                return true
            }
            detectLinkType(url) == AppState.LINK_TYPE_2 -> {
                LinkState.currentLinkType = AppState.LINK_TYPE_2
                LinkState.linkSupported = false
                return true
            }
            detectLinkType(url) == AppState.LINK_TYPE_3 -> {
                LinkState.currentLinkType = AppState.LINK_TYPE_3
                LinkState.linkSupported = false
                return true
            }
            detectLinkType(url) == AppState.LINK_TYPE_4 -> {
                LinkState.currentLinkType = AppState.LINK_TYPE_4
                LinkState.linkSupported = false
                return true
            }
            detectLinkType(url) == AppState.LINK_TYPE_5 -> {
                LinkState.currentLinkType = AppState.LINK_TYPE_5
                LinkState.linkSupported = false
                return true
            }
            detectLinkType(url) == AppState.LINK_TYPE_6 -> {
                LinkState.currentLinkType = AppState.LINK_TYPE_6
                LinkState.linkSupported = false
                return true
            }
            detectLinkType(url) == AppState.LINK_TYPE_7 -> {
                LinkState.currentLinkType = AppState.LINK_TYPE_7
                LinkState.linkSupported = false
                return true
            }
            detectLinkType(url) == AppState.LINK_TYPE_8 -> {
                LinkState.currentLinkType = AppState.LINK_TYPE_8
                LinkState.linkSupported = false
                return true
            }
            detectLinkType(url) == AppState.LINK_TYPE_9 -> {
                LinkState.currentLinkType = AppState.LINK_TYPE_9
                LinkState.linkSupported = false
                return true
            }

            else -> {
                LinkState.currentLinkType = null
                LinkState.linkSupported = true
                return false
            }
        }
    }

    // utils
    @JvmStatic
    fun parseOnlineLinks(jsonString: String): ArrayList<OnlineVideosLinkItem>? {
        // Expects a JSON array of objects. videoLink, thumbnailLink and playlink (lowercase l) are
        // required, while isFavourite defaults to "false" and categoryType to 0. A parse error or
        // a missing required key in any element discards the whole list and returns null instead
        // of a partial result. An empty array yields an empty list.
        val linkList = ArrayList<OnlineVideosLinkItem>()

        try {
            val jsonArray = JSONArray(jsonString)

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val videoLink = jsonObject.getString("videoLink")
                val thumbnailLink = jsonObject.getString("thumbnailLink")
                val playLink = jsonObject.getString("playlink")
                // Read as a string so that both a JSON boolean and the text "true" work; toBoolean
                // ignores case, and any other text gives false.
                val isFavourite = jsonObject.optString("isFavourite", "false").toBoolean()
                val categoryType = jsonObject.optInt("categoryType", 0)

                val linkItem = OnlineVideosLinkItem(
                    videoLink,
                    thumbnailLink,
                    playLink,
                    isFavourite,
                    categoryType
                )
                linkList.add(linkItem)
            }

            return linkList

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Walks the tree top-down, including subfolders, and takes every non-empty regular file
     * whatever its extension. A missing path or a plain file returns an empty list. Every item
     * gets the root folder's name, not its own parent's, and its id is the file-name hash, so
     * same-named files in different subfolders share an id.
     */
    fun listVideosInFolder(folderPath: String): ArrayList<VideoItem> {
        val videoItems = ArrayList<VideoItem>()
        val folder = File(folderPath)
        if (folder.exists() && folder.isDirectory) {
            folder.walk().forEach { file ->
                if (file.isFile && file.length() > 0) {
                    val uri = Uri.fromFile(file)
                    val videoFile = VideoItem(
                        file.name.hashCode().toString(),
                        0L,
                        folder.name,
                        file.name,
                        uri.toString(),
                        SimpleDateFormat(
                            "MMMM dd, yyyy",
                            Locale.getDefault()
                        ).format(Date(file.lastModified())),
                        "",
                        file.length().toString(),
                        false
                    )
                    videoItems.add(videoFile)
                }
            }
        }
        return videoItems
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which moves the loop to
     * the next entry. False comes back only after every listed package fails the lookup.
     */
    @JvmStatic
    fun isWhatsAppBusinessInstalled(context: Context): Boolean {
        val pm = context.packageManager
        val possibleWhatsApp = listOf("com.whatsapp.w4b")

        for (pkg in possibleWhatsApp) {
            try {
                pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
                return true
            } catch (ex: PackageManager.NameNotFoundException) {
                // try the next one
            }
        }
        return false
    }

    /**
     * Same lookup as the check above, against the other single hard-coded package name.
     */
    @JvmStatic
    fun isWhatsAppInstalled(context: Context): Boolean {
        val pm = context.packageManager
        val possibleWhatsApp = listOf("com.whatsapp")

        for (pkg in possibleWhatsApp) {
            try {
                pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
                return true
            } catch (ex: PackageManager.NameNotFoundException) {
                // try the next one
            }
        }
        return false
    }

    //    Check Feature Flag
    @JvmStatic
    fun isFeatureEnabled(): Boolean {
        // True only while BillingManager is not in the middle of a query and AppState.FEATURE_FLAG
        // is false.
        return !BillingManager.querying && AppState.FEATURE_FLAG == false
    }

    /**
     * An empty pattern list gives false. Case matters, so a pattern does not match the same text
     * in different case.
     */
    fun containsAnyOf(url: String, patterns: List<String>): Boolean {
        return patterns.any { pattern ->
            url.contains(pattern, ignoreCase = false)
        }
    }

    /**
     * Comparing constant states skips re-setting a resource the view already shows. A view with no
     * drawable is always set. Any exception, such as an unknown resId, is swallowed and leaves the
     * view unchanged.
     */
    @JvmStatic
    fun setImageIfChanged(context: Context, imageView: ImageView, resId: Int) {
        try {
            val currentDrawable = imageView.drawable
            if (currentDrawable != null) {
                val newDrawable = AppCompatResources.getDrawable(context, resId)

                // Skip when the same drawable is already shown
                if (currentDrawable.constantState == newDrawable?.constantState) {
                    return
                }
            }
            imageView.setImageResource(resId)
        } catch (_: Exception) {
        }
    }

    /**
     * When isReady is false, posts onReady to the main thread after 500 ms. isReady is checked
     * only at call time, so setting it later does not cancel a callback already posted, and
     * repeated calls queue repeated callbacks.
     */
    fun runAfterDelay(context: Context, onReady: () -> Unit) {

        if (isReady) return

        mainHandler.postDelayed({ onReady() }, 500)
    }

    /**
     * Marks a check in progress and classifies the URL. A URL with no detected type gets a
     * not-supported dialog; a detected type gets a queued server request. The caller's alert and
     * progress bar are touched only on the request path.
     */
    @JvmStatic
    fun handleLinkClick(
        alert: Dialog, context: Context, downloading_progressbar: ProgressBar?, downloadURL: String
    ) {

        LinkState.checkingLink = true

        // Detect type
        checkAndStoreLink(downloadURL)

        // Determine if this is a known link
        val isKnownLink = checkAndStoreLink(downloadURL)

        // Because checkAndStoreLink sets linkSupported to true exactly when it returns false, this
        // is true just for URLs with no detected type.
        val isUnsupportedLink = (!isKnownLink && LinkState.linkSupported == true)

        // Unknown link: show the not-supported dialog
        if (isUnsupportedLink) {
            LinkState.dialogShown = false
            try {
                val dialog = Dialog(context)
                // Inflated with a null parent because the dialog window supplies the container.
                // The transparent window background set below lets the layout's own shape show.
                val downloadNotSupportedDialog = DataBindingUtil.inflate<DownloadNotSupportedDialogBaseBinding>(
                    LayoutInflater.from(context),
                    R.layout.dialog_link_not_supported,
                    null,
                    false
                )
                dialog.setContentView(downloadNotSupportedDialog.root)
                dialog.window?.setBackgroundDrawableResource(R.color.transparent)

                val rootView = downloadNotSupportedDialog.root
                val tryDownloadCard = downloadNotSupportedDialog.tryDownloadCard

                applyGradientBackground(rootView.context, tryDownloadCard)

                // A URL matching youtubePrefixes selects the first set of views and the trending
                // icon; any other unrecognised URL gets the browser variant.
                val trendingLink = containsAnyOf(downloadURL, UrlPatterns.youtubePrefixes)

                // Layouts and text switching
                val layoutMap = mapOf(
                    downloadNotSupportedDialog.oldContentsLayout to (trendingLink),
                    downloadNotSupportedDialog.newContentsLayout to (!trendingLink),

                    downloadNotSupportedDialog.notSupportedBtnDescText to (trendingLink),
                    downloadNotSupportedDialog.notSupportedBtnText to (trendingLink),
                    downloadNotSupportedDialog.downloadWithBrowserText to (!trendingLink)
                )

                layoutMap.forEach { (view, show) ->
                    view.visibility = if (show) View.VISIBLE else View.GONE
                }

                // Trending icon logic
                val iconRes = if (trendingLink) {
                    R.drawable.trending_links_icon
                } else {
                    R.drawable.browser_icon
                }

                downloadNotSupportedDialog.trendingIcon.setImageResource(iconRes)

                // Listeners
                downloadNotSupportedDialog.dialogLayout.setOnClickListener {
                    dialog.dismiss()
                }

                downloadNotSupportedDialog.doneCard.setOnClickListener {
                    dialog.dismiss()
                }

                dialog.show()

                // With cancelling off, the back button cannot close the dialog; only the tap
                // listeners on the outer layout and the done card dismiss it.
                dialog.setCancelable(false)

            } catch (e: Exception) {
                // Any failure while building or showing the dialog is ignored, and the method
                // still goes on to clear the downloading flag.
                e.toString()
            }
            // Cleared on this exit whether or not the dialog appeared; the method then returns
            // without touching alert or the progress bar.
            AppConstants.isDownloading = false
            return
        }

        if (LinkState.currentLinkType == null && LinkState.linkSupported == false) {
            LinkState.dialogShown = false
            Toast.makeText(
                context, context.getString(R.string.check_your_network_connection), Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Known link type: request it from the server
        downloading_progressbar?.visibility = View.VISIBLE
        // The alert is locked so it cannot be dismissed while the request is in flight. The same
        // alert and progress bar are handed to DownloadResponseCallback below for when the reply
        // arrives.
        alert.setCancelable(false)
        alert.setCanceledOnTouchOutside(false)

        // The endpoint is the server base URL with the stored type appended directly, with no
        // separator added. It depends on checkAndStoreLink having just set currentLinkType; a null
        // type would be rendered as the text "null".
        val requestUrl = "${AppState.serverUrl}${LinkState.currentLinkType}"
        val requestBuilder: SessionBuilder = com.bumptech.glide.d_2.E(requestUrl)
        requestBuilder.params["url"] = downloadURL
        requestBuilder.flags = 3
        val request: Session = requestBuilder.build()
        val listener = DownloadResponseCallback(alert, context, downloading_progressbar, downloadURL)
        request.responseType = 2
        request.listener = listener
        // Handing the request to the shared RequestQueue instance returns immediately; only the
        // listener set above sees the reply.
        RequestQueue.getInstance().addRequest(request)
    }

    /**
     * Sizes the card to 70% of display height and 90% of width, truncated to whole pixels. For
     * example, a 1080 x 2400 display gives a card 972 wide and 1680 high. The cast assumes the
     * card's parent is a ConstraintLayout and throws ClassCastException otherwise. Reassigning
     * layoutParams makes the new size take effect.
     */
    fun sizeCardToScreen(context: AppCompatActivity, materialCardView: MaterialCardView) {
        // Get screen size
        val metrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(metrics)
        val screenHeight = metrics.heightPixels
        val screenWidth = metrics.widthPixels

        // Calculate desired card size
        val cardHeight = (screenHeight * 0.7f).toInt()
        val cardWidth = (screenWidth * 0.90f).toInt()

        // Apply dynamic size
        val params = materialCardView.layoutParams as ConstraintLayout.LayoutParams
        params.height = cardHeight
        params.width = cardWidth
        materialCardView.layoutParams = params
    }

    /**
     * The card's corner radius is copied onto the gradient so the replacement background keeps the
     * rounded shape.
     */
    @JvmStatic
    fun applyGradientBackground(context: Context, materialCardView: MaterialCardView) {
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(context, R.color.start_color),
                ContextCompat.getColor(context, R.color.end_color)
            )
        )
        gradient.cornerRadius = materialCardView.radius
        materialCardView.background = gradient
    }

    /**
     * When caption is true, path is sent as plain text. When it is false, path is treated as a
     * video location and sent as a stream. Both branches target one hard-coded package and show a
     * toast when no activity in it resolves the intent.
     */
    @JvmStatic
    fun shareToWhatsApp(activity: FragmentActivity, path: String, caption: Boolean) {
        if (caption) {
            // For text caption, share with text
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, path)
                setPackage("com.whatsapp")
            }

            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                Toast.makeText(activity, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
            }

        } else {
            // For media file, share using content:// URI
            var cleanedPath = path

            // Handle file:/ manually
            if (cleanedPath.startsWith("file:/")) {
                cleanedPath = "file://${cleanedPath.substring(5)}" // skip 'file:'
            }

            val uri = if (path.startsWith("content://")) {
                path.toUri()
            } else {
                val uriObj = cleanedPath.toUri()
                val file = File(uriObj.path.toString())

                FileProvider.getUriForFile(
                    activity, "${activity.packageName}.fileprovider", file
                )
            }

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "video/*"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Gives the receiving app temporary read access to the URI; without it, the target
                // cannot open a FileProvider URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setPackage("com.whatsapp")
            }

            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                Toast.makeText(activity, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * getDimensionPixelSize rounds the dimension to pixels and gives at least 1 px for a nonzero
     * value. The cast requires the layout's params to support margins.
     */
    @JvmStatic
    fun setBottomMargin(context: Context, layout: ConstraintLayout, @DimenRes marginRes: Int) {
        val bottomMarginPx = context.resources.getDimensionPixelSize(marginRes)
        val params = layout.layoutParams as ViewGroup.MarginLayoutParams

        params.bottomMargin = bottomMarginPx
        layout.layoutParams = params
    }

    /**
     * Does the same as setBottomMargin.
     */
    @JvmStatic
    fun applyBottomMargin(context: Context, layout: ConstraintLayout, @DimenRes marginResId: Int) {
        // Fetch margin in pixels
        val bottomMarginPx = context.resources.getDimensionPixelSize(marginResId)

        // Get layout params
        val params = layout.layoutParams as ViewGroup.MarginLayoutParams

        // Apply margin
        params.bottomMargin = bottomMarginPx
        layout.layoutParams = params
    }

    /**
     * Unlike applyGradientBackground, both stops use start_color, so the fill is solid. Setting
     * zero width and a transparent colour removes the card's stroke.
     */
    fun applyStrokedGradientBackground(
        context: Context, materialCardView: MaterialCardView
    ) {
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                ContextCompat.getColor(context, R.color.start_color),
                ContextCompat.getColor(context, R.color.start_color)
            )
        )
        gradient.cornerRadius = materialCardView.radius
        materialCardView.background = gradient

        materialCardView.let {
            it.strokeWidth = 0
            it.strokeColor = Color.TRANSPARENT
        }
    }

    //  Get all the videos into a batches
    suspend fun collectVideoFiles(
        folder: DocumentFile,
        batchSize: Int,
        cachedList: MutableList<VideoItem>,
        batch: MutableList<VideoItem>,
        onBatchReady: suspend (List<VideoItem>) -> Unit,
    ) {
        // Scans a DocumentFile tree depth-first and keeps files whose lowercased extension is in
        // this set. For example, "Clip.MP4" gives "mp4". A null name or a name with no dot gives
        // an empty extension and is skipped.
        val validVideoExtensions = setOf("mp4", "mkv", "avi", "mov", "wmv", "flv")
        val children = folder.listFiles()

        for (documentEntry in children) {
            when {
                documentEntry.isFile -> {
                    val displayName = documentEntry.name
                    var extension = ""
                    if (displayName != null) {
                        extension = displayName.substringAfterLast(".", "").lowercase(Locale.getDefault())
                    }
                    if (extension !in validVideoExtensions) continue

                    val uri = documentEntry.uri
                    // Unlike listVideosInFolder, the id hashes the full URI string, and the folder
                    // name is the directory currently being scanned.
                    val newItem = VideoItem(
                        uri.toString().hashCode().toString(),
                        0L,
                        folder.name ?: "Unknown",
                        documentEntry.name ?: "Unknown",
                        uri.toString(),
                        SimpleDateFormat(
                            "MMMM dd, yyyy", Locale.getDefault()
                        ).format(Date(documentEntry.lastModified())),
                        "",
                        documentEntry.length().toString(),
                        false
                    )
                    // The duplicate check looks only at cachedList, not at items still waiting in
                    // batch.
                    if (cachedList.none { it.videoURI == newItem.videoURI }) batch.add(newItem)

                    // batch is shared across recursive calls, so one batch can mix files from
                    // several folders. With batchSize 20 and 45 new videos, onBatchReady runs
                    // twice with 20 items each, and 5 stay in batch for the caller to flush.
                    if (batch.size >= batchSize) {
                        cachedList.addAll(batch)
                        // onBatchReady receives batch itself, which is cleared as soon as the
                        // callback returns, so a consumer that keeps the list must copy it first.
                        // Only the callback switches to Main; the scan stays on the caller's
                        // dispatcher.
                        withContext(Dispatchers.Main) { onBatchReady(batch) }
                        batch.clear()
                    }
                }

                // Recursion has no depth limit, and each subfolder is fully scanned before the
                // loop moves on to the next sibling.
                documentEntry.isDirectory -> {
                    // Recursively scan subfolders
                    collectVideoFiles(documentEntry, batchSize, cachedList, batch, onBatchReady)
                }
            }
        }
    }

}
