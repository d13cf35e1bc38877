/*
 * Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads SDK, not
 * served): the events of an app-open or interstitial ad while it is shown.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
