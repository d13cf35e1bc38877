/*
 * Starts a single native ad load through the Google Mobile Ads AdLoader and keeps the outcome in
 * static fields of NativeAds that other native-ad code shares. c() only queues the request and
 * returns. The success callback and the AdListener run later and update nativeLoading, smallLoaded
 * and largeLoaded, first on load and then again on impression.
 */
package androidx.fragment.app;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ixnodex.videoplayer.hd.utils.AntiTheftAdView;

import ads.AdLoadAction;
import ads.NativeAds;

import app.linkutils.AppState;

import h6.a_2;

import X5.i_2;

/**
 * Loads a new native ad for the full-screen native page (NativeAdFragment) and shows it as the
 * full-screen layout over the page's own house ad. When the load fails the container goes and the
 * house ad stays. R8 placed it in the fragment package.
 */
public final class m_2 extends i6.j_2 implements a_2 {
    public final Context context;
    public final FrameLayout container;
    public final AntiTheftAdView houseAd;
    public final int kind;

    public m_2(Context context, FrameLayout container, AntiTheftAdView houseAd, int kind) {
        super(0);
        this.context = context;
        this.container = container;
        this.houseAd = houseAd;
        this.kind = kind;
    }

    @Override
    public Object c() {
        // nativeLoading is shared state. While any load is in flight a call does nothing, so two
        // requests never race to fill NativeAds.nativeAd.
        if (!NativeAds.nativeLoading) {
            NativeAds.nativeLoading = true;
            AdLoader.Builder builder = new AdLoader.Builder(context, String.valueOf(AppState.nativeAdUnitId));
            builder.forNativeAd(ad -> {
                NativeAds.nativeAd = ad;
                NativeAds.nativeLoading = false;
                // After a load smallLoaded is true and largeLoaded false. onAdImpression below
                // swaps them once the ad has been seen.
                NativeAds.smallLoaded = true;
                NativeAds.largeLoaded = false;
                houseAd.setVisibility(View.GONE);
                NativeAds.showNativeAd(context, container, "4142", null, null, AdLoadAction.loadNativeAction);
            });
            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // All three flags are cleared, so the next call can start a fresh load.
                    NativeAds.nativeLoading = false;
                    NativeAds.smallLoaded = false;
                    NativeAds.largeLoaded = false;
                    container.setVisibility(View.GONE);
                }

                @Override
                public void onAdImpression() {
                    NativeAds.largeLoaded = true;
                    NativeAds.smallLoaded = false;
                }
            });
            builder.build().loadAd(new AdRequest.Builder().build());
        }
        // The unit value is returned whether or not a load was started.
        return i_2.a;
    }
}
