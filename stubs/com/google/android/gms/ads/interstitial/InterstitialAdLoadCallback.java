/*
 * Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (Google Mobile
 * Ads SDK, not served): the result of an interstitial load.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
