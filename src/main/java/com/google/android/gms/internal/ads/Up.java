package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.BannerAds;
import ads.NativeAds;

/**
 * Two ad listeners in one class. Kind 1 listens to HomeFragment's collapsible banner and hides its
 * "loading" text once the request ends. Kind 3 listens to the large native ad of
 * NativeAdLoadAction: a failure hides its placeholder and frees the shared native flags for the
 * next request, and an impression marks the held ad as used.
 */
public final class Up extends AdListener {
    public final int kind;
    public final Context context;
    public final TextView loadingView;
    public final ConstraintLayout layout;

    public Up(TextView loadingView, int kind, Context context) {
        this.loadingView = loadingView;
        this.kind = kind;
        this.context = context;
        this.layout = null;
    }

    public Up(Context context, int kind, ConstraintLayout layout) {
        this.context = context;
        this.kind = kind;
        this.layout = layout;
        this.loadingView = null;
    }

    @Override
    public void onAdLoaded() {
        if (kind == 1) {
            loadingView.setVisibility(View.GONE);
            BannerAds.showDebugToast(context, "Collapsable loaded");
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (kind == 1) {
            loadingView.setVisibility(View.GONE);
            BannerAds.showDebugToast(context, "Collapsable failed");
            return;
        }
        if (context.getSharedPreferences("appPreference", 0).getBoolean("enableNativeToast", false)) {
            Toast.makeText(context, "Large Native Failed", Toast.LENGTH_SHORT).show();
        }
        layout.setVisibility(View.GONE);
        NativeAds.smallLoaded = false;
        NativeAds.largeLoaded = false;
        NativeAds.nativeLoading = false;
    }

    @Override
    public void onAdImpression() {
        if (kind == 3) {
            NativeAds.largeLoaded = true;
            NativeAds.smallLoaded = false;
        }
    }
}
