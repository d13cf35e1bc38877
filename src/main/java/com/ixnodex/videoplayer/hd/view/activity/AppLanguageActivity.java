/*
 * Builds the language-picker screen, shows one native ad slot, and saves nothing itself. onCreate
 * looks up every view, wraps them in a HomeBinding, and picks the top or bottom ad slot from
 * AppState.useBottomAdLayout. It then fills the list from twelve fixed languages and selects the
 * position stored under "appLanguagePosition". showNativeAd posts adTimeoutRunnable on the
 * main-thread handler before it decides whether to load an ad. onDestroy removes that runnable
 * again. openNextScreen picks the next activity from BillingManager.querying and finishes this
 * one.
 */
package com.ixnodex.videoplayer.hd.view.activity;

import app.crashlytics.ActionRunnable;

import ads.NativeAds;

import app.binding.HomeBinding;
import app.binding.ItemBinding;

import app.linkutils.AppState;
import app.linkutils.VideoLinkHelper;

import app.browser.cache.AppLanguageHolder;
import app.browser.cache.BackPressCallback;
import app.browser.cache.LanguageConfirmListener;
import app.browser.cache.LanguageShimmerAction;

import app.adapter.MediaListAdapter;

import app.billing.AppLanguage;
import app.billing.BillingManager;

import b5.n0_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;

import java.util.ArrayList;

public final class AppLanguageActivity extends BaseActivity {

    /**
     * Country code of the selected list entry; empty until onCreate reads it from the saved
     * position.
     */
    public String currentLanguage = "";
    public static final int defaultIndex = 0;
    /**
     * Despite its name, this holds a list position, seeded from the stored "appLanguagePosition".
     */
    public int retryCount;

    /**
     * Cleared each time showNativeAd hides the ad card; nothing in this class sets it back to
     * true.
     */
    public boolean adsEnabled = true;

    /**
     * Created in onCreate before either showNativeAd call, because that method posts it on the
     * handler.
     */
    public ActionRunnable adTimeoutRunnable;

    public HomeBinding binding;

    /**
     * Bound to the main looper, so the posted timeout runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; it is attached only by setContentView, after every lookup
        // below has succeeded.
        View rootView = getLayoutInflater().inflate(R.layout.activity_app_language, null, false);

        // Every view of the layout is looked up; a missing one ends in the exception after the block
        int viewId;
        bindViews:
        {
            viewId = R.id.appLanguageRecyclerView;
            // viewId is set before each lookup so that, after a break, it still names the view
            // that was not found.
            RecyclerView listView = (RecyclerView) n0_2.j(rootView, viewId);
            if (listView == null) {
                break bindViews;
            }
            viewId = R.id.btnContinueBottom;
            MaterialCardView searchCard = (MaterialCardView) n0_2.j(rootView, viewId);
            if (searchCard == null) {
                break bindViews;
            }
            viewId = R.id.btnContinueTop;
            MaterialCardView actionView = (MaterialCardView) n0_2.j(rootView, viewId);
            if (actionView == null) {
                break bindViews;
            }
            viewId = R.id.nativeAdContainerBottom;
            FrameLayout indicator = (FrameLayout) n0_2.j(rootView, viewId);
            if (indicator == null) {
                break bindViews;
            }
            viewId = R.id.nativeAdContainerBottomParent;
            MaterialCardView toolbarLayout = (MaterialCardView) n0_2.j(rootView, viewId);
            if (toolbarLayout == null) {
                break bindViews;
            }
            viewId = R.id.nativeAdContainerTop;
            FrameLayout adContainer = (FrameLayout) n0_2.j(rootView, viewId);
            if (adContainer == null) {
                break bindViews;
            }
            viewId = R.id.nativeAdContainerTopParent;
            MaterialCardView statusCard = (MaterialCardView) n0_2.j(rootView, viewId);
            if (statusCard == null) {
                break bindViews;
            }
            viewId = R.id.nativeAdShimmerLayoutBottom;
            View actionTextView = n0_2.j(rootView, viewId);
            if (actionTextView == null) {
                break bindViews;
            }
            // The shimmer include gets its own ItemBinding so that its shimmerContainer can be
            // handed to showNativeAd.
            ItemBinding actionText = ItemBinding.bind(actionTextView);
            viewId = R.id.nativeAdShimmerLayoutTop;
            View titleTextView = n0_2.j(rootView, viewId);
            if (titleTextView == null) {
                break bindViews;
            }
            ItemBinding titleText = ItemBinding.bind(titleTextView);
            viewId = R.id.shimmer_container_bottom;
            ShimmerFrameLayout pager = (ShimmerFrameLayout) n0_2.j(rootView, viewId);
            if (pager == null) {
                break bindViews;
            }
            viewId = R.id.shimmer_container_top;
            ShimmerFrameLayout footerText = (ShimmerFrameLayout) n0_2.j(rootView, viewId);
            if (footerText == null) {
                break bindViews;
            }
            viewId = R.id.topLayout;
            ConstraintLayout topLayout = (ConstraintLayout) n0_2.j(rootView, viewId);
            if (topLayout == null) {
                break bindViews;
            }
            viewId = R.id.tvSelectLanguage;
            // This text view is only checked for presence; it is not kept in the binding.
            if ((TextView) n0_2.j(rootView, viewId) == null) {
                break bindViews;
            }

            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            // binding is assigned only once all thirteen views exist, so later code can cast its
            // fields without null checks.
            binding = new HomeBinding(rootLayout, listView, searchCard, actionView, indicator, toolbarLayout,
                    adContainer, statusCard, actionText, titleText, pager, footerText, topLayout);
            setContentView(rootLayout);

            VideoLinkHelper videoLinkHelper = VideoLinkHelper.INSTANCE;
            // Both continue cards, top and bottom, get the same gradient.
            videoLinkHelper.applyGradientBackground(this, (MaterialCardView) binding.actionView);
            videoLinkHelper.applyGradientBackground(this, (MaterialCardView) binding.searchCard);

            adTimeoutRunnable = new ActionRunnable(4, this);

            // Only an exact Boolean.TRUE selects the bottom slot; null or false falls to the top
            // layout.
            boolean useTopAd = !Boolean.TRUE.equals(AppState.useBottomAdLayout);

            // Bottom slot: shows the toolbarLayout card and footerText shimmer, hides the
            // statusCard and pager pair, then loads into indicator.
            if (!useTopAd) {
                ((ShimmerFrameLayout) binding.footerText).setVisibility(View.VISIBLE);
                ((ShimmerFrameLayout) binding.pager).setVisibility(View.GONE);
                ((MaterialCardView) binding.statusCard).setVisibility(View.GONE);
                ((MaterialCardView) binding.toolbarLayout).setVisibility(View.VISIBLE);
                showNativeAd((MaterialCardView) binding.toolbarLayout, (FrameLayout) binding.indicator,
                        (ShimmerFrameLayout) ((ItemBinding) binding.actionText).shimmerContainer,
                        (ShimmerFrameLayout) binding.footerText);
            } else {
                ((ShimmerFrameLayout) binding.pager).setVisibility(View.VISIBLE);
                ((ShimmerFrameLayout) binding.footerText).setVisibility(View.GONE);
                ((MaterialCardView) binding.toolbarLayout).setVisibility(View.GONE);
                ((MaterialCardView) binding.statusCard).setVisibility(View.VISIBLE);
                // Top slot mirrors the bottom one, using statusCard, adContainer, the titleText
                // shimmer and pager.
                showNativeAd((MaterialCardView) binding.statusCard, (FrameLayout) binding.adContainer,
                        (ShimmerFrameLayout) ((ItemBinding) binding.titleText).shimmerContainer,
                        (ShimmerFrameLayout) binding.pager);
            }

            // The order of this list is what the stored position indexes. Entries 0 ("Auto") and 1
            // ("English") both carry "en", so currentLanguage alone cannot tell them apart.
            ArrayList<AppLanguage> languageList = new ArrayList<>();
            languageList.add(new AppLanguage(R.drawable.ic_device_language, "en", "Auto"));
            languageList.add(new AppLanguage(R.drawable.ic_english, "en", "English"));
            languageList.add(new AppLanguage(R.drawable.ic_portuguese, "pt", "Portuguese"));
            languageList.add(new AppLanguage(R.drawable.ic_italian, "it", "Italian"));
            languageList.add(new AppLanguage(R.drawable.ic_indonesian, "in", "Indonesian"));
            languageList.add(new AppLanguage(R.drawable.ic_spanish, "es", "Spanish"));
            languageList.add(new AppLanguage(R.drawable.ic_turkish, "tr", "Turkish"));
            languageList.add(new AppLanguage(R.drawable.ic_french, "fr", "French"));
            languageList.add(new AppLanguage(R.drawable.ic_german, "de", "German"));
            languageList.add(new AppLanguage(R.drawable.ic_saudi_arabia, "ar", "Arabic"));
            languageList.add(new AppLanguage(R.drawable.ic_india, "hi", "Hindi"));
            languageList.add(new AppLanguage(R.drawable.ic_iran, "fa", "Persian"));

            // Fetch language position from SharedPreferences
            int languagePosition = getSharedPreferences("appPreference", MODE_PRIVATE)
                    .getInt("appLanguagePosition", 0);
            // Continue without a tap keeps the saved choice.
            retryCount = languagePosition;
            // The stored position must be 0 to 11, or get throws IndexOutOfBoundsException. With
            // nothing saved it is 0, the "Auto" entry, so currentLanguage becomes "en".
            currentLanguage = languageList.get(languagePosition).countryCode;

            // The adapter gets the same starting position and list. AppLanguageHolder wraps this
            // activity as the adapter's listener.
            MediaListAdapter listAdapter = new MediaListAdapter(languagePosition, this, (ArrayList) languageList);
            listAdapter.listener = new AppLanguageHolder(this);
            ((RecyclerView) binding.listView).setAdapter(listAdapter);

            ((MaterialCardView) binding.actionView).setOnClickListener(new LanguageConfirmListener(this, 0));
            ((MaterialCardView) binding.searchCard).setOnClickListener(new LanguageConfirmListener(this, 1));

            // backPressedCallback is a field initializer, so it already exists during
            // construction, before onCreate registers it.
            getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
            // Returning here skips the exception, which is reached only through a break.
            return;
        }
        // getResourceName turns the last viewId tried into its resource name, for example the
        // RecyclerView's, for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * Loads a small native ad into adContainer, or hides the whole card. container is the card to
     * show or hide, and shimmerViewContainer is the placeholder that is stopped when no ad will
     * load.
     */
    public final void showNativeAd(
            final MaterialCardView container,
            final FrameLayout adContainer,
            final ShimmerFrameLayout nativeShimmerContainer,
            final ShimmerFrameLayout shimmerViewContainer
    ) {
        // The timeout is posted before any branch, so each hide path below has to remove it. The
        // small-ad path leaves it pending.
        handler.postDelayed(adTimeoutRunnable, 5000L);
        // While BillingManager.querying is true, the card is hidden and the timeout is cancelled
        // without requesting an ad.
        if (BillingManager.querying) {
            container.setVisibility(View.GONE);
            adsEnabled = false;
            shimmerViewContainer.stopShimmer();
            shimmerViewContainer.hideShimmer();
            handler.removeCallbacks(adTimeoutRunnable);
        } else {
            // Only an exact Boolean.FALSE requests the small ad; TRUE or null takes the hide
            // branch below.
            if (Boolean.FALSE.equals(AppState.useLargeNativeAd)) {
                // The two LanguageShimmerAction instances differ only in mode 0 or 1, and both act
                // on the same placeholder shimmer.
                NativeAds.showSmallNative(
                        binding.root.getContext(),
                        false,
                        container,
                        adContainer,
                        nativeShimmerContainer,
                        new LanguageShimmerAction(this, shimmerViewContainer, 0),
                        new LanguageShimmerAction(this, shimmerViewContainer, 1)
                );
            } else {
                // Same teardown as the querying branch: hide the card, clear adsEnabled, stop the
                // shimmer and drop the timeout.
                container.setVisibility(View.GONE);
                adsEnabled = false;
                shimmerViewContainer.stopShimmer();
                shimmerViewContainer.hideShimmer();
                handler.removeCallbacks(adTimeoutRunnable);
            }
        }
    }

    /**
     * With BillingManager.querying true it goes to DashboardActivity; otherwise it goes to
     * InAppActivity, tagged with the "SplashActivity" extra.
     */
    public final void openNextScreen() {
        Intent intent;
        if (BillingManager.querying) {
            intent = new Intent(this, DashboardActivity.class);
        } else {
            intent = new Intent(this, InAppActivity.class)
                    .putExtra("SplashActivity", "comingFromSplash");
        }

        startActivity(intent);
        // finish removes this screen, so pressing back on the next screen does not return to the
        // picker.
        finish();
    }

    public final BackPressCallback backPressedCallback =
            new BackPressCallback(true);

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing adTimeoutRunnable keeps a still-pending timeout from running against a
        // destroyed activity.
        handler.removeCallbacks(adTimeoutRunnable);
    }
}
