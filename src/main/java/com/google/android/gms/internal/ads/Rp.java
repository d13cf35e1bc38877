/*
 * Receives the outcome of one interstitial load and records it in InterstitialManager's static
 * fields. On success the ad is stored and onContinueCallback runs. On failure the stored ad is set
 * to null and onFailedCallback runs. Both outcomes end the load, show a toast and log an analytics
 * event.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.InterstitialManager;

import h6.a_2;

/**
 * Result of InterstitialManager.loadInterstitial: keeps the loaded ad for showInterstitial, ends
 * the load and runs the matching callback.
 */
public final class Rp extends InterstitialAdLoadCallback {
    public final Context context;
    public final a_2 onFailedCallback;
    public final a_2 onContinueCallback;

    public Rp(Context context, a_2 onFailedCallback, a_2 onContinueCallback) {
        this.context = context;
        this.onFailedCallback = onFailedCallback;
        this.onContinueCallback = onContinueCallback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The ad is stored and isLoading is cleared before the callback runs, so a callback that
        // shows the interstitial at once finds it ready.
        InterstitialManager.interstitialAd = ad;
        InterstitialManager.isLoading = false;
        InterstitialManager.showToast(context, "Interstitial loaded");
        logEvent("loaded_interstitial", "interstitial_loaded", "loaded_interstitial_ad");
        onContinueCallback.c();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clearing the field also drops any ad kept from an earlier load, so a failure leaves
        // nothing to show.
        InterstitialManager.interstitialAd = null;
        InterstitialManager.isLoading = false;
        InterstitialManager.showToast(context, "Interstitial failed to load");
        logEvent("failed_interstitial", "interstitial_failed", "failed_interstitial_ad");
        onFailedCallback.c();
    }

    private static void logEvent(String name, String key, String value) {
        // Analytics is skipped while c_2.b is null. A failure is logged as failed_interstitial
        // with interstitial_failed = failed_interstitial_ad.
        FirebaseAnalytics firebaseAnalytics = com.bumptech.glide.c_2.b;
        if (firebaseAnalytics != null) {
            Bundle params = new Bundle();
            params.putString(key, value);
            firebaseAnalytics.logEvent(name, params);
        }
    }
}
