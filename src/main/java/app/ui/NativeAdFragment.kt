/*
 * Inflates a layout with a native ad container, an AntiTheftAdView and a countdown label. An ad is
 * loaded into the container unless billing is querying or ads are disabled. On each resume, a
 * countdown may start that reports through AdCallback to the parent and possibly the grandparent
 * fragment. AppConstants.countdownStarted gates the countdown: startCountdown sets it and onPause
 * clears it. Both onResume and onPause request portrait orientation.
 */
package app.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.m_2
import androidx.viewbinding.ViewBindings
import app.adloader.NativeAdLoader
import app.binding.NativeAdBinding
import app.countdown.CountdownRunnable
import app.linkutils.AppConstants
import app.linkutils.AppState
import app.callback.AdCallback
import app.billing.BillingManager
import ads.NativeAds
import app.tasks.CountdownTask
import com.google.android.material.card.MaterialCardView
import com.ixnodex.videoplayer.hd.R
import com.ixnodex.videoplayer.hd.utils.AntiTheftAdView

class NativeAdFragment : Fragment() {
    lateinit var binding: NativeAdBinding
    /**
     * Bound to the main looper, so the posted countdown tasks run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    private var orientationMode = ActivityInfo.SCREEN_ORIENTATION_USER

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout parameters are not resolved against a
        // container.
        val view = layoutInflater.inflate(R.layout.fragment_native_ad, null, false)
        // Holds the id being checked at each step, so the exception below names the first view
        // that is missing.
        var missingId = R.id.antiTheftAdLayout
        val antiTheftAdLayout = ViewBindings.findChildViewById<AntiTheftAdView>(view, missingId)
        if (antiTheftAdLayout != null) {
            missingId = R.id.countdownText
            val countdownText = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (countdownText != null) {
                missingId = R.id.countdownTextParent
                val countdownTextParent = ViewBindings.findChildViewById<MaterialCardView>(view, missingId)
                if (countdownTextParent != null) {
                    missingId = R.id.nativeAdContainer
                    val nativeAdContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
                    if (nativeAdContainer != null) {
                        val root = view as ConstraintLayout
                        binding = NativeAdBinding(root, antiTheftAdLayout, countdownText, countdownTextParent, nativeAdContainer)
                        return root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView = binding.rootView
        val context = rootView.context
        val nativeAdContainer = binding.nativeAdContainer
        val antiTheftAdLayout = binding.antiTheftAdLayout
        // The toast shows only when the stored flag is true; a missing preference reads as false.
        val pre = context?.getSharedPreferences("appPreference", Context.MODE_PRIVATE)
        val showT = pre?.getBoolean("enableNativeToast", false)

        if (showT == true && context != null) {
            Toast.makeText(context, "Full Screen Native Showing", Toast.LENGTH_SHORT).show()
        }

        if (!BillingManager.querying && AppState.adsDisabled == false) {
            val smallL = NativeAdLoader(context, 3, nativeAdContainer)
            val largeL = m_2(context, nativeAdContainer, antiTheftAdLayout, 2)
            // Whenever smallLoaded is false, c() runs on largeL, whatever largeLoaded is. If only
            // the small ad is loaded, smallL loads. When both are loaded, nothing is loaded here.
            if (NativeAds.largeLoaded && !NativeAds.smallLoaded || !NativeAds.largeLoaded && !NativeAds.smallLoaded) {
                largeL.c()
            } else if (!NativeAds.largeLoaded && NativeAds.smallLoaded) {
                smallL.load()
            }
        } else {
            // A hidden container also stops startCountdown from running either countdown branch,
            // because both check for VISIBLE.
            nativeAdContainer.visibility = View.GONE
        }

        val moveTouchListener = MoveTouchListener()
        binding.nativeAdContainer.setOnTouchListener(moveTouchListener)

    }
    fun startCountdown() {
        // The flag is set before the checks, so if neither branch matches, no countdown runs until
        // onPause resets it.
        if (!AppConstants.countdownStarted) {
            AppConstants.countdownStarted = true
            val parentFragment = parentFragment // Get the parent fragment

            val grandParentFragment = parentFragment?.parentFragment

            // Parent and grandparent both receive onAdCountdownStarted, and both are handed to
            // CountdownTask with 5.
            if (parentFragment is AdCallback && grandParentFragment is AdCallback && binding.nativeAdContainer.visibility == View.VISIBLE && !AppConstants.skipCountdown) {
                val parentCallback = parentFragment
                val grandParentCallback = grandParentFragment

                parentCallback.onAdCountdownStarted()
                grandParentCallback.onAdCountdownStarted()

                val countdownText = binding.countdownText
                val countdownTextParent = binding.countdownTextParent
                countdownTextParent.visibility = View.VISIBLE
                handler.post(CountdownTask(this, countdownText, countdownTextParent, parentCallback, grandParentCallback, 5))
            } else if (parentFragment is AdCallback && grandParentFragment !is AdCallback && binding.nativeAdContainer.visibility == View.VISIBLE && !AppConstants.skipCountdown) {
                val parentCallback = parentFragment

                parentCallback.onAdCountdownStarted()

                val countdownText = binding.countdownText
                val countdownTextParent = binding.countdownTextParent
                countdownTextParent.visibility = View.VISIBLE
                handler.post(CountdownRunnable(this, countdownText, countdownTextParent, parentCallback))
            }
        }
    }
    override fun onResume() {
        super.onResume()
        startCountdown()
        // The activity is taken from the root view's context so portrait can be requested while
        // this fragment is in front.
        val context = binding.rootView.context as FragmentActivity

        context.requestedOrientation =  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }
    override fun onPause() {
        super.onPause()
        // Clearing the shared flag lets the next onResume start the countdown again.
        AppConstants.countdownStarted = false
        orientationMode = ActivityInfo.SCREEN_ORIENTATION_USER
        val context = binding.rootView.context as FragmentActivity
        context.requestedOrientation =  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }


}
