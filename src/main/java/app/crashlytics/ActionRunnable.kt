/*
 * Runs one small deferred UI or background action, chosen by an integer code, against a single
 * target object when the runnable is posted and executed. The constructor pairs the code with the
 * object it acts on, and run casts that object to the type the code expects before touching it.
 * Codes 0 through 9 each have their own branch, and any other code is handled as the home screen
 * case. Some branches update shared state, such as AppState.isDialogShowing or the activity flags.
 */
package app.crashlytics

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.billing.BillingManager
import app.linkutils.AppState
import app.settings.SettingsToggle
import app.ui.BrowseExoPlayerFragment
import app.ui.DownloadVideosFragment
import app.ui.HomeFragment
import app.ui.loadDownloadedVideos
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.view.activity.AppLanguageActivity
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity
import com.ixnodex.videoplayer.hd.view.activity.InAppActivity
import com.ixnodex.videoplayer.hd.view.activity.PermissionActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Posted action; [kind] selects what is done with [target]. */
class ActionRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        // The cast in each branch must match the kind, otherwise run throws ClassCastException.
        when (kind) {
            0 -> (target as ContentController).setVisible(true)

            1 -> {
                val controller = target as DropdownController
                // The current popup state drives the icon and is stored in wasPopupShowing, so the
                // two stay in step.
                val popupShowing = controller.autoCompleteTextView.isPopupShowing
                controller.setIconChecked(popupShowing)
                controller.wasPopupShowing = popupShowing
            }

            2 -> (target as TextInputLayout).editText?.requestLayout()

            3 -> (target as SettingsToggle).animateTo(false)

            4 -> {
                val activity = target as AppLanguageActivity
                // Both shimmer views are stopped and then hidden, so neither keeps animating once
                // ads are off.
                activity.adsEnabled = false
                (activity.binding.pager as ShimmerFrameLayout).stopShimmer()
                (activity.binding.pager as ShimmerFrameLayout).hideShimmer()
                (activity.binding.footerText as ShimmerFrameLayout).stopShimmer()
                (activity.binding.footerText as ShimmerFrameLayout).hideShimmer()
            }

            5 -> {
                val activity = target as BrowserActivity
                activity.isActionPending = false
            }

            6 -> {
                val activity = target as InAppActivity
                // The premium toast and the purchased flag are set only while
                // BillingManager.querying is true, but updatePremiumUi runs either way.
                if (BillingManager.querying) {
                    Toast.makeText(activity, activity.getString(R.string.congrats_you_are_premium_user), Toast.LENGTH_LONG).show()
                    activity.isPurchased = true
                }
                activity.updatePremiumUi()
            }

            7 -> {
                val activity = target as PermissionActivity
                // Skips the dialog and navigation work when the activity is already finishing or
                // destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.dismissDialog()
                    // Clears the shared dialog flag right after dismissal, before moving to the
                    // next screen.
                    AppState.isDialogShowing = false
                    activity.openNextScreen()
                }
            }

            8 -> {
                val fragment = target as BrowseExoPlayerFragment
                val url = fragment.videoItem?.onlineVideoPlaylink
                // Probe the remote file size with a two-byte range request
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    connection.setRequestProperty("Range", "bytes=0-1")
                    try {
                        connection.connect()
                        val contentRange = connection.getHeaderField("Content-Range")
                        if (contentRange != null) {
                            // A total shown as "*" makes toLong throw, and that exception is
                            // caught below.
                            contentRange.substringAfterLast("/").toLong()
                        } else {
                            connection.contentLengthLong
                        }
                    } finally {
                        // The finally block disconnects even when reading or parsing the header
                        // throws.
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    // A null or malformed link makes URL throw, and that error ends up here too.
                    e.printStackTrace()
                }
            }

            9 -> {
                val fragment = target as DownloadVideosFragment
                // The load runs on the IO dispatcher inside the view's lifecycle scope, so it is
                // cancelled when the fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.loadDownloadedVideos()
                }
            }

            else -> {
                val fragment = target as HomeFragment
                // With three pager fragments this gives position 2, and with none it gives -1,
                // which the check below skips.
                val lastPosition = fragment.homeFragmentViewPagerAdapter.fragments.size - 1
                if (lastPosition >= 0) {
                    fragment.binding.viewPager2.setCurrentItem(lastPosition, /* smoothScroll = */ true)
                }
            }
        }
    }
}
