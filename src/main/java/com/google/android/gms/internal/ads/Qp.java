/*
 * Reports the end of one banner request back to its caller. Both load outcomes clear
 * BannerAds.bannerRequested, hide the loading text, show a debug toast, log an analytics event and
 * run one of the two callbacks, in that order. An impression is only logged. All three events
 * share logEvent.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.BannerAds;

import h6.a_2;

/**
 * Listener of the banner that BannerAds.loadBanner requests: hides the "loading" text, runs the
 * caller's callback and logs the outcome. The request is over on either outcome, so the next
 * screen's loadBanner may request its own banner.
 */
public final class Qp extends AdListener {
    public final TextView loadingView;
    public final Context context;
    public final a_2 onLoadedCallback;
    public final a_2 onFailedCallback;

    public Qp(TextView loadingView, Context context, a_2 onLoadedCallback, a_2 onFailedCallback) {
        this.loadingView = loadingView;
        this.context = context;
        this.onLoadedCallback = onLoadedCallback;
        this.onFailedCallback = onFailedCallback;
    }

    @Override
    public void onAdLoaded() {
        // The flag is cleared before any view or callback work, so a callback that starts another
        // banner request finds it already free.
        BannerAds.bannerRequested = false;
        loadingView.setVisibility(View.GONE);
        BannerAds.showDebugToast(context, "Banner loaded");
        logEvent("loaded_banner", "loaded_banner", "loaded_banner_ad");
        onLoadedCallback.c();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        BannerAds.bannerRequested = false;
        loadingView.setVisibility(View.GONE);
        BannerAds.showDebugToast(context, "Banner failed to load");
        logEvent("failed_banner", "banner_failed", "failed_banner_ad");
        onFailedCallback.c();
    }

    @Override
    public void onAdImpression() {
        // An impression changes no flag and runs no callback.
        logEvent("impression_banner", "banner_impression", "impression_banner_ad");
    }

    /**
     * Nothing is logged while c_2.b is null. Each event carries one string parameter; for example,
     * onAdLoaded logs the event loaded_banner with loaded_banner = loaded_banner_ad.
     */
    private static void logEvent(String name, String key, String value) {
        FirebaseAnalytics firebaseAnalytics = com.bumptech.glide.c_2.b;
        if (firebaseAnalytics != null) {
            Bundle params = new Bundle();
            params.putString(key, value);
            firebaseAnalytics.logEvent(name, params);
        }
    }
}
