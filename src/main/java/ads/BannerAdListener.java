/*
 * Reacts to banner ad events for one container. A load places the AdView into the container and
 * runs the optional loaded callback, and a failure runs the optional failed callback. Loads,
 * failures and impressions each log a Firebase Analytics event, and loads and failures may also
 * show a debug toast.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import b5.S_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import h6.a_2;

public final class BannerAdListener extends AdListener {

    /**
     * Either callback may be null, in which case it is skipped.
     */
    public final a_2 onLoadedCallback;
    public final a_2 onFailedCallback;
    public final FrameLayout container;
    public final AdView adView;

    public final Context context;

    public BannerAdListener(
            Context context,
            FrameLayout container,
            AdView adView,
            a_2 onLoadedCallback,
            a_2 onFailedCallback
    ) {
        this.onLoadedCallback = onLoadedCallback;
        this.container = container;
        this.adView = adView;
        this.context = context;
        this.onFailedCallback = onFailedCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        S_2.e("p0", p0);
        super.onAdFailedToLoad(p0);
        if (onFailedCallback != null) onFailedCallback.c();
        Context context = this.context;
        S_2.e("context", context);
        // Debug toasts appear only when the boolean enableBannerToast in the appPreference
        // preferences is true; it defaults to false.
        if (context.getSharedPreferences("appPreference", 0).getBoolean("enableBannerToast", false)) {
            Toast.makeText(context, "Shimmer Banner failed to load", Toast.LENGTH_SHORT).show();
        }

        // Firebase Failed banner
        Bundle params = new Bundle();
        params.putString("banner_failed", "failed_banner_ad");
        // The analytics instance comes from a static field and may be null, in which case the
        // event is dropped.
        FirebaseAnalytics firebaseAnalytics = com.bumptech.glide.c_2.b;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("failed_banner", params);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        // Firebase Impression banner
        Bundle params = new Bundle();
        params.putString("banner_impression", "impression_banner_ad");
        FirebaseAnalytics firebaseAnalytics = com.bumptech.glide.c_2.b;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("impression_banner", params);
        }
    }

    @Override
    public void onAdLoaded() {
        // The loaded callback runs before the banner is attached to the container.
        if (onLoadedCallback != null) onLoadedCallback.c();
        // Removing all children, including adView if it is already there, keeps only one banner.
        // It also stops Android's one-parent rule from throwing when onAdLoaded fires again for
        // the same adView.
        container.removeAllViews();
        container.addView(adView);

        Context context = this.context;
        S_2.e("context", context);
        if (context.getSharedPreferences("appPreference", 0).getBoolean("enableBannerToast", false)) {
            Toast.makeText(context, "Shimmer Banner loaded", Toast.LENGTH_SHORT).show();
        }

        // Firebase Loaded banner
        Bundle params = new Bundle();
        params.putString("loaded_banner", "loaded_banner_ad");
        FirebaseAnalytics firebaseAnalytics = com.bumptech.glide.c_2.b;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("loaded_banner", params);
        }
    }
}
