/*
 * Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, not served): the
 * events of a banner or native ad. Every event does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
