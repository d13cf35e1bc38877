/*
 * Stand-in for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads SDK, not served): the
 * result of a full-screen ad load.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
