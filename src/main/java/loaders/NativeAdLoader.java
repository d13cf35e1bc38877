package loaders;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.NativeAds;

import app.billing.BillingManager;
import app.linkutils.AppState;

import kotlin.jvm.functions.Function0;

/**
 * Preloads the native ad that the video pagers' ad pages will show: the ad is held in NativeAds,
 * unused, and the callback runs once it is there. Nothing is requested for a premium user, while
 * native ads are off, or while another native request is running.
 */
public final class NativeAdLoader {
    public final Context context;
    public final int kind;
    public final Function0 onLoaded;

    public NativeAdLoader(Context context, int kind, Function0 onLoaded) {
        this.context = context;
        this.kind = kind;
        this.onLoaded = onLoaded;
    }

    public final void load() {
        if (BillingManager.querying || !Boolean.FALSE.equals(AppState.nativeDisabled) || NativeAds.nativeLoading) {
            return;
        }
        NativeAds.nativeLoading = true;
        AdLoader.Builder builder = new AdLoader.Builder(context, String.valueOf(AppState.nativeAdUnitId));
        builder.forNativeAd(ad -> {
            NativeAds.nativeAd = ad;
            NativeAds.nativeLoading = false;
            NativeAds.smallLoaded = true;
            NativeAds.largeLoaded = false;
            onLoaded.invoke();
        });
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                NativeAds.nativeLoading = false;
                NativeAds.smallLoaded = false;
                NativeAds.largeLoaded = false;
            }
        });
        builder.build().loadAd(new AdRequest.Builder().build());
    }
}
