/*
 * Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK, not served): loads
 * native ads. loadAd completes on the main looper like the real SDK: with no ad unit id it fails
 * with an invalid-request error, otherwise the native-ad listener receives a plain placeholder ad
 * (whose impression is reported when a NativeAdView shows it).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {

    private final Builder builder;
    private boolean loading;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            String adUnitId = builder.adUnitId;
            if (adUnitId == null || adUnitId.isEmpty() || "null".equals(adUnitId)) {
                if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST,
                            "Invalid ad unit ID.", AdError.DOMAIN));
                }
                return;
            }
            if (builder.nativeAdListener != null) {
                builder.nativeAdListener.onNativeAdLoaded(NativeAd.placeholder(builder.adListener));
            }
        });
    }

    public static final class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
