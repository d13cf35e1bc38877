/*
 * Tracks one interstitial shown by InterstitialManager.showInterstitial. Showing arms a timeout
 * runnable and sets isShowing. Dismissal clears the ad, runs the completion callback, cancels that
 * timeout, starts the interstitial cooldown and closes the loading dialog. A show failure clears
 * the ad, runs the callback and closes the dialog, and impressions are logged to Firebase
 * Analytics.
 */
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import b5.S_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.linkutils.AppState;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;

import h6.a_2;

import timers.AdTimerTask;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final a_2 onCompleteCallback;
    public final Activity activity;
    public final AlertDialog loadingDialog;

    public InterstitialCallback(
            BaseActivity activity,
            a_2 onCompleteCallback,
            AlertDialog loadingDialog
    ) {
        this.activity = activity;
        this.onCompleteCallback = onCompleteCallback;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // With the static ad cleared, the next showInterstitial takes the load path instead of
        // reusing a spent ad.
        InterstitialManager.interstitialAd = null;
        onCompleteCallback.c();

        Handler handler = AppState.timerHandler;
        // removeCallbacks needs the same Runnable object that was posted, which is why
        // onAdShowedFullScreenContent stores it in AppState.showTimeoutRunnable.
        Runnable mRunnable = AppState.showTimeoutRunnable;
        S_2.b(mRunnable);
        handler.removeCallbacks(mRunnable);
        AppState.cooldownDelay = AppState.useAlternateCooldown ? AppState.alternateCooldown : AppState.defaultCooldown;
        // This makes showInterstitial skip ads; with a null cooldown, no AdTimerTask(2) is posted.
        AppState.canShowInterstitial = false;
        Number l = AppState.cooldownDelay;
        if (l != null) {
            long timeoutInterval = l.longValue();
            Handler handler1 = new Handler(Looper.getMainLooper());
            handler1.postDelayed(new AdTimerTask(2), timeoutInterval);
        }

        InterstitialManager.isShowing = false;
        loadingDialog.dismiss();
        InterstitialManager.showToast(activity, "Interstitial dismiss");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError p0) {
        S_2.e("p0", p0);
        // Unlike dismissal, a show failure starts no cooldown and leaves isShowing and the show
        // timeout untouched.
        InterstitialManager.interstitialAd = null;
        onCompleteCallback.c();
        loadingDialog.dismiss();

        InterstitialManager.showToast(activity, "Failed to show interstitial");
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // Firebase Impression interstitial
        Bundle params = new Bundle();
        params.putString("interstitial_impression", "impression_interstitial_ad");
        FirebaseAnalytics firebaseAnalytics = com.bumptech.glide.c_2.b;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("impression_interstitial", params);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdTimerTask runnable = new AdTimerTask(1);
        AppState.showTimeoutRunnable = runnable;
        Number timeoutInterval = AppState.showTimeout;
        // A null showTimeout skips the post, but the runnable is still stored, so dismissal's
        // removeCallbacks gets a non-null target.
        if (timeoutInterval != null) {
            long l = timeoutInterval.longValue();
            Handler handler = AppState.timerHandler;
            Runnable mRunnable = AppState.showTimeoutRunnable;
            S_2.b(mRunnable);
            handler.postDelayed(mRunnable, l);
        }
        InterstitialManager.isShowing = true;
        super.onAdShowedFullScreenContent();
        InterstitialManager.showToast(activity, "Interstitial showing");
    }
}
