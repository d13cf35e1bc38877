/*
 * Loads a single anchored adaptive banner into a caller's FrameLayout. If billing is querying or
 * banners are off, it calls onAdLoaded and hides the container instead. loadBanner runs those
 * guards, sets bannerRequested, builds the AdView, sizes it through computeAdSize and starts the
 * request with a listener that holds the loading view and both callbacks. showDebugToast announces
 * each call when a stored preference allows it.
 */
package ads

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.BillingManager
import app.linkutils.AppState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.Qp
import h6.a_2 as ProgressListener

object BannerAds {

    @JvmField
    var bannerView: AdView? = null
    /**
     * Set once a call gets past the billing, disabled and layout checks, and cleared by the
     * banner's listener when the request ends; a call while it is set returns without invoking
     * either listener.
     */
    @JvmField
    var bannerRequested = false
    @JvmStatic
    fun loadBanner(
        context: Context,
        bannerLayout: FrameLayout?,
        adContainer: ConstraintLayout?,
        loadingView: TextView,
        onAdLoaded: ProgressListener,
        onAdFailed: ProgressListener
    ) {
        showDebugToast(context, "Banner called")
        if (BillingManager.querying) {
            onAdLoaded.c()
            adContainer?.visibility = View.GONE
            return
        }
        // A null flag counts as disabled, since only an explicit false gets past this check.
        if (AppState.bannerDisabled != false) {
            onAdLoaded.c()
            adContainer?.visibility = View.GONE
            return
        }

        // With no layout, onAdLoaded is called but the container's visibility is left as it was.
        // bannerRequested also stays unset, so a later call can still load.
        val layout = bannerLayout ?: run {
            onAdLoaded.c()
            return
        }

        // Prevent double-loading
        if (bannerRequested) return
        // Once set, every later call returns at the check above for as long as the flag stays
        // true.
        bannerRequested = true

        if (BillingManager.querying || AppState.bannerDisabled != false) {
            onAdLoaded.c()
            return
        }

        bannerView = AdView(context).also { layout.addView(it) }
        bannerView?.adUnitId = AppState.bannerAdUnitId.toString()

        // Add the ad view to container
        layout.removeAllViews()
        layout.addView(bannerView)

        // Set adaptive ad size
        val adSize = computeAdSize(context, layout)
        bannerView?.setAdSize(adSize)

        // Load the ad
        val adRequest = AdRequest.Builder().build()
        bannerView?.loadAd(adRequest)

        // Listen for ad load
        bannerView?.adListener = Qp(
            loadingView, context, onAdLoaded, onAdFailed
        )
    }

    /**
     * Converts the layout's pixel width to dp for the anchored adaptive size. A layout that has
     * not been measured reports 0, so the display width is used instead. Example: 1080 px at
     * density 2.75 gives 392.7, which truncates to 392 dp.
     */
    @JvmStatic
    fun computeAdSize(context: Context, layout: FrameLayout): AdSize {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val bounds = Rect()
        display.getRectSize(bounds)

        var adWidthPixels = layout.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = bounds.width().toFloat()
        }

        val density = context.resources.displayMetrics.density
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
    /**
     * Shows the toast only when the boolean enableBannerToast in the private appPreference file is
     * true; it reads as false when the key is absent.
     */
    @JvmStatic
    fun showDebugToast(context: Context, message: String) {
        val prefs = context.getSharedPreferences("appPreference", Context.MODE_PRIVATE)
        val enabled = prefs.getBoolean("enableBannerToast", false)
        if (enabled) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
