/*
 * Keeps one cached interstitial in static state and drives its lifecycle. loadInterstitial
 * requests an ad unless billing is querying, interstitials are disabled or a load is already in
 * flight. showInterstitial displays the cached ad behind a loading dialog and leaves dismissal and
 * failure handling to InterstitialCallback. Every show attempt ends in the completion callback,
 * either at once or from that callback, and a show with no cached ad starts a background load for
 * the next attempt.
 */
package ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toast;

import b5.S_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.Rp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;

import app.billing.BillingManager;
import app.linkutils.AppState;

import h6.a_2;

public abstract class InterstitialManager {

    // =================================================================
    // Member Variables
    // =================================================================

    public static InterstitialAd interstitialAd;

    public static boolean isShowing = false;
    /**
     * Set at the start of a load attempt; every early failure path below resets it before calling
     * onFailedCallback.
     */
    public static boolean isLoading = false;

    // =================================================================
    // Public Methods
    // =================================================================

    /**
     * Loads an interstitial ad in the background for later use.
     *
     * @param context          The application or activity context.
     */
    public static void loadInterstitial(
            Context context,
            a_2 onContinueCallback,
            a_2 onFailedCallback
    ) {
        S_2.e("context", context);
        if (!BillingManager.querying) {
            // A second call while a load is pending returns without running either callback, so
            // that caller gets no continuation.
            if (isLoading) return;
            isLoading = true;
            if (S_2.a(AppState.interstitialDisabled, Boolean.FALSE)) {

                // A cached ad is reused: the load is skipped and onContinueCallback runs straight
                // away.
                if (interstitialAd != null) {
                    isLoading = false;
                    onContinueCallback.c();
                    return;
                }

                AdRequest request = new AdRequest.Builder().build();
                S_2.d("build(...)", request);

                try {
                    showToast(context, "Request Interstitial Ad");
                    // Firebase Request interstitial
                    Bundle params = new Bundle();
                    params.putString("interstitial_request", "request_interstitial_ad");
                    FirebaseAnalytics firebaseAnalytics = com.bumptech.glide.c_2.b;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("request_interstitial", params);
                    }

                    // On this path isLoading is still true when the method returns, and both
                    // callbacks are handed to the load callback object.
                    InterstitialAd.load(context, String.valueOf(AppState.interstitialAdUnitId), request, new Rp(context, onFailedCallback, onContinueCallback));
                    return;
                } catch (Exception ignored) {}
            }
        }

        // Reached when billing is querying, interstitials are disabled, or the load threw; the
        // failure callback runs synchronously.
        isLoading = false;
        onFailedCallback.c();
    }

    /**
     * Shows a pre-loaded interstitial ad.
     *
     * @param context             The application or activity context.
     * @param onCompleteCallback  Callback to be executed when the ad is dismissed or fails to show.
     */
    public static void showInterstitial(
            BaseActivity context,
            a_2 onCompleteCallback
    ) {
        S_2.e("context", context);
        showToast(context, "Interstitial called");

        // Any of these releases the caller without an ad: a billing query in progress,
        // canShowInterstitial being false, or interstitials being disabled.
        if (BillingManager.querying
                || !AppState.canShowInterstitial
                || !S_2.a(AppState.interstitialDisabled, Boolean.FALSE)) {
            onCompleteCallback.c();
            return;
        }

        if (interstitialAd != null) {
            // Declared outside the try so that the catch can close it if a later step throws.
            AlertDialog loadingDialog = null;
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                Spanned spanned = Html.fromHtml("<font color='#000000'>Ad is Loading...</font>");
                builder.setMessage(spanned);
                builder.setCancelable(false);
                loadingDialog = builder.create();
                S_2.d("create(...)", loadingDialog);
                // The non-cancelable dialog stays up until InterstitialCallback dismisses it after
                // dismissal or show failure, or the catch below does when a step here throws.
                loadingDialog.show();

                // The static field is re-read and null-checked before each use rather than held
                // across both calls.
                InterstitialAd ad = interstitialAd;
                if (ad != null) {
                    ad.setFullScreenContentCallback(new InterstitialCallback(context, onCompleteCallback, loadingDialog));
                }

                InterstitialAd currentAd = interstitialAd;
                if (currentAd != null) {
                    currentAd.show(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                onCompleteCallback.c();
            }
        } else {
            // The caller continues at once. The background load uses AdLoadAction constants whose
            // c() does nothing, so the new ad is only kept for the next showInterstitial.
            onCompleteCallback.c();
            loadInterstitial(
                    context,
                    AdLoadAction.loadInterstitialAction,
                    AdLoadAction.showInterstitialFallback);
        }
    }

    // =================================================================
    // Helper Methods
    // =================================================================

    public static void showToast(Context context, String message) {
        S_2.e("context", context);
        // Toasts appear only when enableInterstitialToast in appPreference is true; it defaults to
        // false.
        if(context.getSharedPreferences("appPreference", 0).getBoolean("enableInterstitialToast", false)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
