/*
 * Builds the exit screen from the activity_exit layout, attaches listeners to its rating views and
 * buttons, and either requests a small native ad into the binding's actionCard or hides that card
 * and enables footerView at once. A failed view lookup makes onCreate throw, and the binding it
 * builds is the shared state every other method reads through getBinding. A main-looper Handler
 * holds one ExitRunnable, posted 5000 ms after each resume and removed on pause or destroy, so it
 * only runs while the screen stays resumed that long. Focus changes reset the five rating views to
 * the unfilled star.
 */
package com.ixnodex.videoplayer.hd.view.activity;

import ads.NativeAds;

import app.binding.ItemBinding;
import app.binding.LoadingScreenBinding;
import app.binding.RatingDialogBinding;

import app.billing.BillingManager;

import app.browser.cache.ExitActionListener;
import app.browser.cache.ExitFinishAction;
import app.browser.cache.ExitRunnable;
import app.browser.cache.RatingStarsClickListener;

import app.linkutils.AppState;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.M_2;

import b5.S_2;
import b5.n0_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;

public final class ExitActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Bound to the main looper, so the task posted in onResume runs on the UI thread;
     * cancelPendingCallbacks removes work from this same instance, so it must be the handler used
     * for posting.
     */
    public final Handler handler;
    public final M_2 backPressedCallback;
    public int counter;

    /**
     * Null until onCreate finishes every lookup; other methods read it through getBinding, which
     * throws instead of returning null.
     */
    public LoadingScreenBinding binding;

    /**
     * Keeps the runnable posted by the latest onResume so cancelPendingCallbacks can remove that
     * exact instance, since removeCallbacks matches by reference and a freshly made runnable would
     * not match it.
     */
    public ExitRunnable delayedTask;

    public ExitActivity() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        this.backPressedCallback = new M_2(this, 4);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent and not attached; setContentView attaches its root once all
        // lookups have passed.
        View view = getLayoutInflater().inflate(R.layout.activity_exit, null, false);
        // viewId always holds the id being checked, so when a lookup returns null the nested ifs
        // fall through with that id still set and the code after them names it in the exception.
        int viewId = R.id.MoreAppsLayout;
        final CardView cardView = (CardView) n0_2.j(view, viewId);
        if (cardView != null) {
            viewId = R.id.btnBack;
            final ImageView imageView = (ImageView) n0_2.j(view, viewId);
            if (imageView != null) {
                viewId = R.id.ivMoreApps;
                // ivMoreApps must exist but is not passed into the binding below; toolBar is
                // handled the same way, checked for presence only.
                final ImageView imageView2 = (ImageView) n0_2.j(view, viewId);
                if (imageView2 != null) {
                    viewId = R.id.nativeAdContainer;
                    final FrameLayout frameLayout = (FrameLayout) n0_2.j(view, viewId);
                    if (frameLayout != null) {
                        viewId = R.id.nativeAdContainerParent;
                        final MaterialCardView materialCardView = (MaterialCardView) n0_2.j(view, viewId);
                        if (materialCardView != null) {
                            viewId = R.id.nativeAdShimmerLayout;
                            final View nativeAdShimmerView = n0_2.j(view, viewId);
                            if (nativeAdShimmerView != null) {
                                // The shimmer placeholder is an included layout, so it is wrapped
                                // in its own ItemBinding rather than kept as a plain view; the
                                // rating panel below is handled the same way with
                                // RatingDialogBinding.
                                final ItemBinding nativeAdShimmerBinding = ItemBinding.bind(nativeAdShimmerView);
                                viewId = R.id.ratingFrameLayout;
                                final FrameLayout frameLayout2 = (FrameLayout) n0_2.j(view, viewId);
                                if (frameLayout2 != null) {
                                    viewId = R.id.ratingLayout;
                                    final View ratingLayoutView = n0_2.j(view, viewId);
                                    if (ratingLayoutView != null) {
                                        final RatingDialogBinding ratingBinding = RatingDialogBinding.bind(ratingLayoutView);
                                        viewId = R.id.scView;
                                        final ScrollView scrollView = (ScrollView) n0_2.j(view, viewId);
                                        if (scrollView != null) {
                                            viewId = R.id.shimmerTapToExit;
                                            final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) n0_2.j(view, viewId);
                                            if (shimmerFrameLayout != null) {
                                                viewId = R.id.showDeveloperModeDialog;
                                                final FrameLayout frameLayout3 = (FrameLayout) n0_2.j(view, viewId);
                                                if (frameLayout3 != null) {
                                                    viewId = R.id.tapToExitBtn;
                                                    final MaterialCardView materialCardView2 = (MaterialCardView) n0_2.j(view, viewId);
                                                    if (materialCardView2 != null) {
                                                        viewId = R.id.toolBar;
                                                        final AppBarLayout appBarLayout = (AppBarLayout) n0_2.j(view, viewId);
                                                        if (appBarLayout != null) {
                                                            viewId = R.id.tvAppName;
                                                            final TextView textView = (TextView) n0_2.j(view, viewId);
                                                            if (textView != null) {
                                                                viewId = R.id.tvMoreAppsMain1;
                                                                final TextView textView2 = (TextView) n0_2.j(view, viewId);
                                                                if (textView2 != null) {
                                                                    // The constructor takes the views in a fixed
                                                                    // positional order, and the rest of this class
                                                                    // reaches them through the binding's own field names
                                                                    // such as actionCard, footerView, shimmerLayout and
                                                                    // shimmerContainer.
                                                                    binding = new LoadingScreenBinding((ConstraintLayout) view, cardView, imageView, frameLayout, materialCardView, nativeAdShimmerBinding, frameLayout2, ratingBinding, scrollView, shimmerFrameLayout, frameLayout3, materialCardView2, textView, textView2);
                                                                    setContentView(getBinding().root);

                                                                    // Each of the five rating views gets its own
                                                                    // listener carrying the shared rating binding and an
                                                                    // index from 0 to 4; these are the same five views
                                                                    // resetStarIcons sets back to the unfilled star.
                                                                    final RatingDialogBinding rating = (RatingDialogBinding) getBinding().ratingBinding;
                                                                    ((ImageView) rating.secondaryLayout).setOnClickListener(new RatingStarsClickListener(rating, this, 0));
                                                                    ((ImageView) rating.progressView).setOnClickListener(new RatingStarsClickListener(rating, this, 1));
                                                                    ((ImageView) rating.contentView).setOnClickListener(new RatingStarsClickListener(rating, this, 2));
                                                                    ((ImageView) rating.actionIcon).setOnClickListener(new RatingStarsClickListener(rating, this, 3));
                                                                    (rating.closeIcon).setOnClickListener(new RatingStarsClickListener(rating, this, 4));

                                                                    // The native ad is requested only when billing is
                                                                    // not querying and the S_2.a check on
                                                                    // nativeDisabled holds. Otherwise the ad card is
                                                                    // removed and the exit button is enabled at once.
                                                                    if (!BillingManager.querying && S_2.a(AppState.nativeDisabled, Boolean.FALSE)) {
                                                                        // The ad is shown inside actionCard together with
                                                                        // overlayView and the native shimmer taken from the
                                                                        // included shimmer binding; the two ExitFinishAction
                                                                        // instances, tagged 0 and 1, are handed to
                                                                        // showSmallNative as its last two arguments.
                                                                        final Context context = getBinding().root.getContext();
                                                                        final LoadingScreenBinding loadingBinding = getBinding();
                                                                        final FrameLayout overlayView = (FrameLayout) getBinding().overlayView;
                                                                        final ShimmerFrameLayout shimmerNative = (ShimmerFrameLayout) ((ItemBinding) getBinding().viewHolder).shimmerContainerNative;
                                                                        S_2.d("shimmerContainerNative", shimmerNative);
                                                                        final ExitFinishAction finishAction = new ExitFinishAction(this, 0);
                                                                        final ExitFinishAction finishActionFallback = new ExitFinishAction(this, 1);
                                                                        NativeAds.showSmallNative(context, false, loadingBinding.actionCard, overlayView, shimmerNative, finishAction, finishActionFallback);
                                                                    } else {
                                                                        // 8 is View.GONE, so the card is hidden and takes no
                                                                        // space in the layout.
                                                                        getBinding().actionCard.setVisibility(8);
                                                                        stopShimmer();
                                                                    }
                                                                    final LoadingScreenBinding loadingBinding2 = getBinding();

                                                                    // Four ExitActionListener instances, tagged 0 to 3,
                                                                    // go to imageView, footerView, cardView and
                                                                    // shimmerContainer; the tag is the only thing that
                                                                    // differs between them.
                                                                    final ExitActionListener exitListener = new ExitActionListener(this, 0);
                                                                    loadingBinding2.imageView.setOnClickListener(exitListener);

                                                                    final MaterialCardView tapToExitBtn = (MaterialCardView) loadingBinding2.footerView;
                                                                    tapToExitBtn.setOnClickListener(new ExitActionListener(this, 1));
                                                                    final LoadingScreenBinding loadingBinding3 = getBinding();

                                                                    final ExitActionListener backListener = new ExitActionListener(this, 2);
                                                                    loadingBinding3.cardView.setOnClickListener(backListener);

                                                                    final FrameLayout showDeveloperModeDialog = (FrameLayout) loadingBinding2.shimmerContainer;
                                                                    showDeveloperModeDialog.setOnClickListener(new ExitActionListener(this, 3));

                                                                    // Added with this activity as lifecycle owner, so
                                                                    // the dispatcher calls the callback only while the
                                                                    // activity is at least started and drops it on
                                                                    // destroy.
                                                                    getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

                                                                    // Returning here skips the throw below, which is
                                                                    // reached only after a failed lookup.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its full resource name, so the message
        // states which view the layout lacks.
        final String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // A new runnable is made on every resume and stored before posting; the previous one
            // was removed by cancelPendingCallbacks in onPause, so it runs 5000 ms later only if
            // no pause comes first.
            ExitRunnable exitRunnable = new ExitRunnable(this, 0);
            this.delayedTask = exitRunnable;
            this.handler.postDelayed(exitRunnable, 5000L);
        } catch (Exception ignored) {
        }

    }

    /**
     * Any call before onCreate assigns binding ends in an exception instead of returning null, so
     * listeners and lifecycle methods can use the result directly.
     */
    public final LoadingScreenBinding getBinding() {
        LoadingScreenBinding current = binding;
        if (current == null) {
            S_2.x("binding");
            throw null;
        }
        return current;
    }

    /**
     * Sets all five rating views back to the ic_unfill_star drawable; since onWindowFocusChanged
     * calls it, this happens on every focus change.
     */
    public final void resetStarIcons() {
        RatingDialogBinding rating2 = (RatingDialogBinding) getBinding().ratingBinding;
        ((ImageView) rating2.secondaryLayout).setImageResource(R.drawable.ic_unfill_star);
        ((ImageView) rating2.progressView).setImageResource(R.drawable.ic_unfill_star);
        ((ImageView) rating2.contentView).setImageResource(R.drawable.ic_unfill_star);
        ((ImageView) rating2.actionIcon).setImageResource(R.drawable.ic_unfill_star);
        (rating2.closeIcon).setImageResource(R.drawable.ic_unfill_star);
    }

    /**
     * Clears messages with what 0, the stored delayedTask both untagged and with an Integer 0
     * token, and finally every callback and message whose token equals Integer 0; any exception is
     * ignored so a lifecycle call never fails here.
     */
    public final void cancelPendingCallbacks() {
        Handler handler = this.handler;
        try {
            handler.removeMessages(0);
            ExitRunnable exitRunnable = this.delayedTask;
            if (exitRunnable != null) {
                handler.removeCallbacks(exitRunnable);
                handler.removeCallbacks(exitRunnable, Integer.valueOf(0));
            }
            handler.removeCallbacks(new ExitRunnable(this, 1));
            handler.removeCallbacksAndMessages(Integer.valueOf(0));
        } catch (Exception ignored) {
        }
    }

    /**
     * Ends the tap-to-exit shimmer and enables footerView; onCreate calls it directly when no ad
     * is requested.
     */
    public final void stopShimmer() {
        final ShimmerFrameLayout shimmerTapToExit = (ShimmerFrameLayout) getBinding().shimmerLayout;
        shimmerTapToExit.hideShimmer();
        shimmerTapToExit.stopShimmer();

        final MaterialCardView tapToExitBtn = (MaterialCardView) getBinding().footerView;
        tapToExitBtn.setEnabled(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending work is removed on destroy as well as on pause, so the delayed task is not left
        // on the main looper after the activity is gone.
        cancelPendingCallbacks();
    }

    @Override
    public final void onPause() {
        super.onPause();
        cancelPendingCallbacks();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Runs for both gained and lost focus, since z is not checked.
        resetStarIcons();
    }
}
