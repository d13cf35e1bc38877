/*
 * Builds the settings screen by binding its inflated layout by hand, then drives a native ad slot,
 * a five-star rating row and four option rows. onCreateView looks up each required child view,
 * packs them into one binding object held in the binding field, and pins the host activity to
 * portrait. onViewCreated opens the settings_checkboxes preferences and attaches click listeners
 * that receive this fragment, so they work on the same binding. onResume uses billing and app
 * state to decide whether to load a small native ad or hide its container, and resets every star
 * to unfilled.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.ixnodex.videoplayer.hd.R
import ads.NativeAds
import app.binding.ActivityPlayDeviceVideoBinding
import app.binding.RatingDialogBinding
import app.binding.ItemBinding
import app.browser.cache.NoOpAction
import com.facebook.shimmer.ShimmerFrameLayout
import app.billing.BillingManager
import app.linkutils.AppState

class SettingsFragment : Fragment(){

    /**
     * Set only in onCreateView once every lookup succeeds. onViewCreated, onResume and the star
     * listeners all read it, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityPlayDeviceVideoBinding
    @JvmField
    var preferences: SharedPreferences? = null

    companion object {
        const val counter: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        // Id of the view being looked up, reported if it is missing
        var viewId = R.id.bottomLayout
        // The do-while(false) runs once and acts as a block that can be broken out of. Any lookup
        // that returns null jumps out with viewId still naming that view, and falling past the
        // loop reaches the throw below, so only a full set of views returns from inside.
        bind@ do {
            ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: break@bind
            viewId = R.id.btnMediaFolders
            val btnMediaFolders = ViewBindings.findChildViewById<MaterialCardView>(view, viewId) ?: break@bind
            viewId = R.id.btnPremiumUser
            val btnPremiumUser = ViewBindings.findChildViewById<MaterialCardView>(view, viewId) ?: break@bind
            viewId = R.id.ivMediaLibrary
            val ivMediaLibrary = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: break@bind
            viewId = R.id.ivPremiumUser
            val ivPremiumUser = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: break@bind
            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // fails with ClassCastException instead of the missing-view error.
            val rootLayout = view as ConstraintLayout
            viewId = R.id.nativeAdContainerSettings
            val nativeAdContainerSettings = ViewBindings.findChildViewById<FrameLayout>(view, viewId) ?: break@bind
            viewId = R.id.nativeAdContainerSettingsParent
            val nativeAdContainerSettingsParent = ViewBindings.findChildViewById<MaterialCardView>(view, viewId) ?: break@bind
            viewId = R.id.nativeAdShimmerLayoutSettings
            val nativeAdShimmerLayoutSettings = ViewBindings.findChildViewById<View>(view, viewId) ?: break@bind
            val shimmerBinding = ItemBinding.bind(nativeAdShimmerLayoutSettings)
            viewId = R.id.ratingFrameLayout
            val ratingFrameLayout = ViewBindings.findChildViewById<FrameLayout>(view, viewId) ?: break@bind
            viewId = R.id.ratingLayout
            val ratingLayout = ViewBindings.findChildViewById<View>(view, viewId) ?: break@bind
            val ratingBinding = RatingDialogBinding.bind(ratingLayout)
            viewId = R.id.shareAppConstraintLayout
            val shareAppConstraintLayout = ViewBindings.findChildViewById<MaterialCardView>(view, viewId) ?: break@bind
            viewId = R.id.titleToolbarId
            val titleToolbarId = ViewBindings.findChildViewById<TextView>(view, viewId) ?: break@bind
            viewId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, viewId) ?: break@bind
            viewId = R.id.tvGeneralSetting
            val tvGeneralSetting = ViewBindings.findChildViewById<TextView>(view, viewId) ?: break@bind
            viewId = R.id.tvMediaFolder
            val tvMediaFolder = ViewBindings.findChildViewById<TextView>(view, viewId) ?: break@bind
            viewId = R.id.tvMediaFolderDesc
            val tvMediaFolderDesc = ViewBindings.findChildViewById<TextView>(view, viewId) ?: break@bind
            viewId = R.id.tvMediaLibrary
            val tvMediaLibrary = ViewBindings.findChildViewById<TextView>(view, viewId) ?: break@bind
            viewId = R.id.tvPrivacyPolicy
            val tvPrivacyPolicy = ViewBindings.findChildViewById<TextView>(view, viewId) ?: break@bind
            viewId = R.id.tvShareApp
            val tvShareApp = ViewBindings.findChildViewById<TextView>(view, viewId) ?: break@bind
            viewId = R.id.viewOne
            val viewOne = ViewBindings.findChildViewById<View>(view, viewId) ?: break@bind
            // Built only after all twenty lookups succeed; bottomLayout is checked but not kept.
            // The orientation request right after casts the root's context to Activity, so the
            // view must be inflated with an activity context.
            binding = ActivityPlayDeviceVideoBinding(
                rootLayout, btnMediaFolders, btnPremiumUser, ivMediaLibrary,
                ivPremiumUser, rootLayout, nativeAdContainerSettings, nativeAdContainerSettingsParent, shimmerBinding,
                ratingFrameLayout, ratingBinding, shareAppConstraintLayout, titleToolbarId, toolbar,
                tvGeneralSetting, tvMediaFolder, tvMediaFolderDesc, tvMediaLibrary, tvPrivacyPolicy,
                tvShareApp, viewOne
            )
            (binding.root.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return binding.root
        } while (false)
        // Reached only through a break. getResourceName turns the failing ID into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }



    override fun onResume() {
        super.onResume()
        // Only the ad branch is guarded; the star reset below runs whether or not the fragment is
        // added.
        if (isAdded) {
            // While billing is querying, the ad container stays hidden. Only an explicit false for
            // nativeDisabled loads the small native ad.
            if (BillingManager.querying) {
                binding.btnScreenOrientation.visibility = View.GONE
            } else if (AppState.nativeDisabled == false) {
                // The container, ad layout and shimmer come from binding fields by cast:
                // btnScreenOrientation as the MaterialCardView container,
                // btnScreenLandscapeOrientation as the FrameLayout layout, and the
                // ShimmerFrameLayout inside the ItemBinding held in btnScrenLock. A field of
                // another type fails here with ClassCastException. NoOpAction.THREE and FOUR are
                // passed as the loaded and failed callbacks.
                NativeAds.showSmallNative(
                    context = binding.root.context,
                    isCard = false,
                    container = binding.btnScreenOrientation as MaterialCardView,
                    layout = binding.btnScreenLandscapeOrientation as FrameLayout,
                    shimmerLayout = (binding.btnScrenLock as ItemBinding).shimmerContainerNative as ShimmerFrameLayout,
                    onAdLoaded = NoOpAction.THREE,
                    onAdFailed = NoOpAction.FOUR
                )
            }
            else{
                binding.btnScreenOrientation.visibility = View.GONE
            }
        }

        (binding.btnVideoForward as RatingDialogBinding).apply {
            (secondaryLayout as ImageView).setImageResource(R.drawable.ic_unfill_star)
            (progressView as ImageView).setImageResource(R.drawable.ic_unfill_star)
            (contentView as ImageView).setImageResource(R.drawable.ic_unfill_star)
            (actionIcon as ImageView).setImageResource(R.drawable.ic_unfill_star)
            // With the four calls above, all five stars return to ic_unfill_star on every resume,
            // which clears any rating tapped earlier. Portrait is also requested again on each
            // resume, not only at view creation.
            closeIcon.setImageResource(R.drawable.ic_unfill_star)
            (binding.root.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isAdded) {
            // Because isAdded was checked just above, requireActivity has an activity to return.
            // MODE_PRIVATE limits the file to this app.
            val sharedPreferences = requireActivity().getSharedPreferences("settings_checkboxes", Context.MODE_PRIVATE)
            preferences = sharedPreferences

            val autoScanCheckboxState = sharedPreferences?.getBoolean("autoScanCheckbox", false)

            val historyCheckboxState = preferences?.getBoolean("historyCheckbox", false)


            (binding.btnVideoForward as RatingDialogBinding).apply{
                // Indexes 0 to 4 follow the order of these five views, which is the order
                // StarRatingClickListener lists them in, so tapping index n fills n+1 stars.
                secondaryLayout.setOnClickListener(StarRatingClickListener(this,this@SettingsFragment,0))
                progressView.setOnClickListener(StarRatingClickListener(this,this@SettingsFragment,1))
                contentView.setOnClickListener(StarRatingClickListener(this,this@SettingsFragment,2))
                actionIcon.setOnClickListener(StarRatingClickListener(this,this@SettingsFragment,3))
                closeIcon.setOnClickListener(StarRatingClickListener(this,this@SettingsFragment,4))
            }

            // Each of the four option rows gets its own listener instance carrying this fragment
            // and an index from 0 to 3.
            binding.rootContainer.setOnClickListener(SettingsOptionClickListener(this,0))
            binding.playerView.setOnClickListener(SettingsOptionClickListener(this,1))
            binding.linearLayout.setOnClickListener(SettingsOptionClickListener(this,2))
            binding.btnPlayPause.setOnClickListener(SettingsOptionClickListener(this,3))
        }
    }

}
