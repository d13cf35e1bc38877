package com.ixnodex.videoplayer.hd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import ads.ConsentCompleteAction;
import ads.ConsentManager;
import ads.NativeAds;

import app.billing.BillingManager;
import app.binding.ActivityWelcomeBinding;
import app.browser.cache.WelcomeLaunchCoroutine;
import app.browser.cache.WelcomeLaunchOrderCoroutine;
import app.browser.cache.WelcomeNavigationAction;
import app.browser.cache.WelcomeRunnable;
import app.crashlytics.DispatchingCallback;
import app.dispatch.DualArgTask;
import app.linkutils.AppState;
import app.linkutils.StartupListener;
import app.util2.DispatchTask;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ump.ConsentRequestParameters;
import com.ixnodex.videoplayer.hd.App;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The splash screen that MainActivity opens: it gathers consent, fetches Remote Config and shows a
 * native ad before it goes on.
 */
public final class WelcomeActivity extends BaseActivity implements StartupListener {

    public static int DEFAULT_ZERO;

    /** The longest the splash waits for its ad. */
    public static final long AD_TIMEOUT_MILLIS = 5000L;

    public ActivityWelcomeBinding binding;
    public ConsentManager adManager;
    public boolean isAdFinished;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The ads SDK and Remote Config are started once, whichever path comes first. */
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityWelcomeBinding activityWelcomeBinding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        this.binding = activityWelcomeBinding;
        setContentView(activityWelcomeBinding.root);
        // Remote Config reports back to the splash through App.billingManager.
        App.billingManager = this;
        handler.postDelayed(new WelcomeRunnable(this, 0), AD_TIMEOUT_MILLIS);
        // Consent comes first; its completion (DispatchingCallback.onStartupCompleted) starts the
        // ads SDK and Remote Config through initAds.
        adManager = new ConsentManager(this);
        DispatchingCallback onConsentGatheringComplete = new DispatchingCallback(0, this);
        adManager.consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new DispatchTask(3, new DualArgTask(this, onConsentGatheringComplete))::run,
                formError -> new ConsentCompleteAction(onConsentGatheringComplete).complete());
        // Consent given on an earlier start lets them start without waiting for the form.
        if (adManager.consentInformation.canRequestAds() && !adsStarted.getAndSet(true)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new WelcomeLaunchOrderCoroutine(this, null));
        }
    }

    /** Starts the ads SDK and the Remote Config fetch, unless that has been done already. */
    public final void initAds() {
        if (adsStarted.getAndSet(true)) {
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new WelcomeLaunchCoroutine(this, null));
    }

    /**
     * Remote Config has been fetched (showAd) or has failed: a free user gets the splash ad, then
     * the app goes on once the ad has loaded, failed or timed out.
     */
    @Override
    public final void handleAdState(boolean showAd) {
        handler.post(() -> {
            if (isFinishing()) {
                return;
            }
            if (showAd && !BillingManager.querying && Boolean.FALSE.equals(AppState.adsRemoved)) {
                binding.nativeAdContainer.setVisibility(View.VISIBLE);
                NativeAds.showSmallNative(this, true, binding.nativeAdContainer, binding.adFrame,
                        (ShimmerFrameLayout) binding.shimmerLayout.shimmerContainerNative,
                        new WelcomeNavigationAction(this, 0), new WelcomeNavigationAction(this, 1));
            } else {
                binding.nativeAdContainer.setVisibility(View.GONE);
                new WelcomeRunnable(this, 0).run();
            }
            goOnWhenAdFinished();
        });
    }

    public final void goOnWhenAdFinished() {
        if (isFinishing()) {
            return;
        }
        if (isAdFinished) {
            openNextScreen();
        } else {
            handler.postDelayed(this::goOnWhenAdFinished, 500L);
        }
    }

    /**
     * The language screen on the first start (no language saved yet); later the dashboard for a
     * premium user and the paywall for a free one.
     */
    public final void openNextScreen() {
        if (!getSharedPreferences("appPreference", MODE_PRIVATE).contains("appLanguageCode")) {
            startActivity(new Intent(this, AppLanguageActivity.class));
            finish();
        } else if (BillingManager.querying) {
            new WelcomeNavigationAction(this, 2).c();
        } else {
            startActivity(new Intent(this, InAppActivity.class).putExtra("SplashActivity", "comingFromSplash"));
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (App.billingManager == this) {
            App.billingManager = null;
        }
    }
}
