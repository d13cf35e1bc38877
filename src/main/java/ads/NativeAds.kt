/*
 * Fills FrameLayouts with native ads in three layouts and chooses which load action to start.
 * showNativeAd inflates the binding that matches a type string, binds the shared nativeAd into it
 * through bindLargeAd, bindSimpleAd or bindCardAd, and swaps it into the layout. showLargeNative
 * and showSmallNative first check billing and the native-disabled flag, then hand two actions to
 * selectFallback, which picks one by smallLoaded. largeLoaded, smallLoaded and nativeAd are read
 * here but never assigned in this object.
 */
package ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.NativeAdFullscreenBinding
import app.binding.NativeAdLargeBinding
import app.binding.NativeAdSmallBinding
import app.billing.BillingManager
import app.linkutils.AppState
import app.linkutils.VideoLinkHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.card.MaterialCardView
import com.ixnodex.videoplayer.hd.R
import h6.a_2 as ProgressListener

object NativeAds {
    /**
     * Read only by selectFallback.
     */
    @JvmField
    var largeLoaded = false
    /**
     * Decides selectFallback's branch: true runs its first action, false its second.
     */
    @JvmField
    var smallLoaded = false
    /**
     * When this is null, showNativeAd still inflates and adds the chosen layout, just with no ad
     * content bound.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var nativeLoading = false

    /**
     * Shows whatever nativeAd currently holds and loads nothing itself.
     */
    @JvmStatic
    fun showNativeAd(
        context: Context,
        adLayout: FrameLayout?,
        type: String,
        adContainer: ConstraintLayout?,
        shimmerLayout: ShimmerFrameLayout?,
        onAdLoaded: ProgressListener
    ) {
        // Hide UI containers before inflation
        adContainer?.visibility = View.GONE
        shimmerLayout?.stopShimmer()
        shimmerLayout?.hideShimmer()
        shimmerLayout?.visibility = View.GONE
        // Runs before inflation, so onAdLoaded fires even for an unknown type that adds nothing.
        onAdLoaded.c()

        // Each type string picks a binding: 4142 the fullscreen one, 1665 the small one, 1412 the
        // large one bound as a card. Any other value returns and leaves the layout untouched. The
        // context must be an AppCompatActivity, or the cast throws.
        val adView: View = when (type) {
            "4142" -> {
                val binding = NativeAdFullscreenBinding.inflate((context as AppCompatActivity).layoutInflater)
                this.nativeAd?.let { bindLargeAd(it, binding) }
                binding.root
            }
            "1665" -> {
                val binding = NativeAdSmallBinding.inflate((context as AppCompatActivity).layoutInflater)
                this.nativeAd?.let { bindSimpleAd(it, binding) }
                binding.root
            }
            "1412" -> {
                val binding = NativeAdLargeBinding.inflate((context as AppCompatActivity).layoutInflater)
                this.nativeAd?.let { bindCardAd(it, binding) }
                binding.root
            }
            else -> return
        }

        // Exceptions while swapping views are swallowed, so the caller gets no signal when the ad
        // view is not attached.
        try {
            adLayout?.removeAllViews()
            adLayout?.addView(adView)
        } catch (ignored: Exception) {
        }
    }

    /**
     * onFail runs whenever smallLoaded is false; otherwise onSuccess runs.
     */
    @JvmStatic
    fun selectFallback(onSuccess: ProgressListener, onFail: ProgressListener) {
        if ((largeLoaded && !smallLoaded) || (!largeLoaded && !smallLoaded)) {
            onFail.c()
        } else {
            onSuccess.c()
        }
    }

    /**
     * Registers the asset views on the NativeAdView before setNativeAd. A missing body, call to
     * action or icon is set INVISIBLE, which keeps its space in the layout.
     */
    @JvmStatic
    fun bindLargeAd(ad: NativeAd, binding: NativeAdFullscreenBinding) {
        val adView = binding.root
        adView.mediaView = binding.adMedia
        adView.headlineView = binding.adHeadline
        adView.bodyView = binding.adBody
        adView.callToActionView = binding.btnCallToAction
        adView.iconView = binding.adIcon
        binding.adHeadline.text = ad.headline
        ad.mediaContent?.let { binding.adMedia.mediaContent = it }
        if (ad.body == null) {
            binding.adBody.visibility = View.INVISIBLE
        } else {
            binding.adBody.visibility = View.VISIBLE
            binding.adBody.text = ad.body
        }
        if (ad.callToAction == null) {
            binding.btnCallToAction.visibility = View.INVISIBLE
        } else {
            binding.btnCallToAction.visibility = View.VISIBLE
            binding.btnCallToAction.text = ad.callToAction
        }

        if (ad.icon == null) {
            binding.adIcon.visibility = View.INVISIBLE
        } else {
            binding.adIcon.setImageDrawable(ad.icon?.drawable)
            binding.adIcon.visibility = View.VISIBLE
        }
        // Glide.with rejects a destroyed Activity, so binding stops here. In that case the
        // background image is not loaded and setNativeAd never runs.
        val imageActivity = adView.context as? Activity
        if ((imageActivity?.isDestroyed == true)) {
            return
        }
        // Every ad gets the same bundled blurred drawable as its background, not an image taken
        // from the ad.
        Glide.with(adView.context)
            .load(R.drawable.native_ad_blur_bg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.adImage)
        binding.adImage.visibility = View.VISIBLE
        adView.setNativeAd(ad)
        // Video callbacks are attached only when the media holds video. A null controller or
        // image-only media is left alone.
        val mediaContent = ad.mediaContent
        val vc = mediaContent?.videoController
        vc?.let {
            if (mediaContent.hasVideoContent()) {
                vc.videoLifecycleCallbacks =
                    NoOpVideoLifecycleCallback()
            }
        }

    }

    /**
     * Follows the same steps as bindLargeAd on the large card layout, and also applies a gradient
     * to the call-to-action container.
     */
    @JvmStatic
    fun bindCardAd(ad: NativeAd, binding: NativeAdLargeBinding) {
        val adView = binding.root
        adView.mediaView = binding.media
        adView.headlineView = binding.headline
        adView.bodyView = binding.body
        adView.callToActionView = binding.adCallToAction
        adView.iconView = binding.appIcon
        binding.headline.text = ad.headline
        ad.mediaContent?.let { binding.media.mediaContent = it }
        VideoLinkHelper.applyGradientBackground(adView.context, binding.adCallToAction)
        if (ad.body == null) {
            binding.body.visibility = View.INVISIBLE
        } else {
            binding.body.visibility = View.VISIBLE
            binding.body.text = ad.body
        }
        // Visibility is set on the adCallToAction container, while the text goes into its
        // callToActionText child.
        if (ad.callToAction == null) {
            binding.adCallToAction.visibility = View.INVISIBLE
        } else {
            binding.adCallToAction.visibility = View.VISIBLE
            binding.callToActionText.text = ad.callToAction
        }

        if (ad.icon == null) {
            binding.appIcon.visibility = View.INVISIBLE
        } else {
            binding.appIcon.setImageDrawable(ad.icon?.drawable)
            binding.appIcon.visibility = View.VISIBLE
        }
        // Same destroyed-Activity exit as bindLargeAd, which skips the background image and
        // setNativeAd.
        val imageActivity = adView.context as? Activity
        if ((imageActivity?.isDestroyed == true)) {
            return
        }
        Glide.with(adView.context)
            .load(R.drawable.native_ad_blur_bg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.image)
        binding.image.visibility = View.VISIBLE
        adView.setNativeAd(ad)
        val mediaContent = ad.mediaContent
        val vc = mediaContent?.videoController
        vc?.let { if (mediaContent.hasVideoContent()) it.videoLifecycleCallbacks = NoOpVideoLifecycleCallbackAlt() }
    }

    /**
     * Registers no media view but adds an advertiser view. There is no destroyed-Activity check,
     * so setNativeAd always runs.
     */
    @JvmStatic
    fun bindSimpleAd(ad: NativeAd, binding: NativeAdSmallBinding) {
        binding.root.headlineView = binding.headline
        binding.root.bodyView = binding.body
        binding.root.callToActionView = binding.adCallToAction
        binding.root.iconView = binding.icon
        binding.root.advertiserView = binding.advertiser
        VideoLinkHelper.applyGradientBackground(binding.root.context, binding.adCallToAction)
        // A null body, advertiser or headline sets the text to empty rather than hiding the view.
        // A null icon leaves the inflated drawable in place.
        ad.body?.let { (binding.root.bodyView as TextView).text = it } ?: run { (binding.root.bodyView as TextView).text = "" }
        ad.advertiser?.let { (binding.root.advertiserView as TextView).text = it } ?: run { (binding.root.advertiserView as TextView).text = "" }
        ad.headline?.let { (binding.root.headlineView as TextView).text = it } ?: run { (binding.root.headlineView as TextView).text = "" }
        ad.icon?.let { (binding.root.iconView as ImageView?)?.setImageDrawable(it.drawable) }
        if (ad.callToAction == null) {
            binding.adCallToAction.visibility = View.INVISIBLE
        } else {
            binding.adCallToAction.visibility = View.VISIBLE
            binding.callToActionText.text = ad.callToAction
        }
        // A null rating leaves the bar as inflated, and zero or below hides it; a rating of 4.5
        // shows as 4.5f.
        val ratingBar = binding.ratingBar
        val starRating = ad.starRating
        if (starRating != null) {
            if (starRating > 0) {
                ratingBar.rating = starRating.toFloat()
            } else {
                ratingBar.visibility = View.GONE
            }
        }
        binding.root.setNativeAd(ad)
    }
    /**
     * Toasts when enableNativeToast is on. It then hides adContainer and stops if billing is
     * querying or nativeDisabled is null or true. Otherwise selectFallback runs the
     * NativeAdLoadAction built with 0 when smallLoaded is true, and the one built with 1 when it
     * is false. A null activity only skips the toast.
     */
    @JvmStatic
    fun showLargeNative(activity: Activity?, adLayout: FrameLayout, adContainer: MaterialCardView, shimmerLayout: ConstraintLayout) {
        if (activity != null) {
            val prefs = activity.getSharedPreferences("appPreference", Activity.MODE_PRIVATE)
            val enabled = prefs.getBoolean("enableNativeToast", false)
            if (enabled) {
                Toast.makeText(activity, "Large Native Called", Toast.LENGTH_SHORT).show()
            }
        }
        if (BillingManager.querying || AppState.nativeDisabled != false) {
            adContainer.visibility = View.GONE
            return
        }
        selectFallback(NativeAdLoadAction(activity, adLayout, shimmerLayout, 0), NativeAdLoadAction(activity, adLayout, shimmerLayout, 1))
    }
    /**
     * A null context only skips the toast. isCard and onAdFailed reach only the action that runs
     * when smallLoaded is false.
     */
    @JvmStatic
    fun showSmallNative(
        context: Context?,
        isCard: Boolean,
        container: MaterialCardView?,
        layout: FrameLayout?,
        shimmerLayout: ShimmerFrameLayout,
        onAdLoaded: ProgressListener,
        onAdFailed: ProgressListener
    ) {
        if (context != null) {
            val prefs = context.getSharedPreferences("appPreference", Activity.MODE_PRIVATE)
            val enabled = prefs.getBoolean("enableNativeToast", false)
            if (enabled) {
                Toast.makeText(context, "Small Native Called", Toast.LENGTH_SHORT).show()
            }
        }
        // In both guard branches the shimmer is stopped and hidden, the card is hidden, and
        // onAdLoaded is called before returning.
        if (BillingManager.querying) {
            shimmerLayout.stopShimmer()
            shimmerLayout.hideShimmer()
            shimmerLayout.visibility = View.GONE
            container?.visibility = View.GONE
            onAdLoaded.c()
            return
        }
        if (AppState.nativeDisabled != false) {
            shimmerLayout.stopShimmer()
            shimmerLayout.hideShimmer()
            shimmerLayout.visibility = View.GONE
            container?.visibility = View.GONE
            onAdLoaded.c()
            return
        }
        // With smallLoaded true the n_2 action runs with onAdLoaded and 1; otherwise
        // ShimmerNativeAdLoadAction runs.
        selectFallback(
            androidx.fragment.app.n_2(context, layout, shimmerLayout, onAdLoaded, 1),
            ShimmerNativeAdLoadAction(context, isCard, layout, shimmerLayout, onAdLoaded, onAdFailed)
        )
    }
}
