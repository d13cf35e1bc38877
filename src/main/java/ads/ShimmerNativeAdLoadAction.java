/*
 * A deferred native ad request for a shimmer placeholder. Calling c() starts one AdLoader load
 * unless NativeAds.nativeLoading shows a request in flight. The loaded ad goes to
 * ShimmerNativeAdLoadedListener with the container and onLoadedCallback, and load failures go to
 * ShimmerNativeAdListener with onFailedCallback.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import b5.S_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.linkutils.AppState;

import h6.a_2;

import nativeads.ShimmerNativeAdLoadedListener;

import X5.i_2;

public final class ShimmerNativeAdLoadAction extends i6.j_2 implements a_2 {
    public final boolean useTestAd;
    public final Context context;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout container;
    public final a_2 onLoadedCallback;
    public final a_2 onFailedCallback;


    public ShimmerNativeAdLoadAction(Context context, boolean useTestAd, FrameLayout container, ShimmerFrameLayout shimmerLaout, a_2 onLoadedCallback, a_2 onFailedCallback) {
        super(0);
        this.context = context;
        this.useTestAd = useTestAd;
        this.container = container;
        this.shimmerLayout = shimmerLaout;
        this.onLoadedCallback = onLoadedCallback;
        this.onFailedCallback = onFailedCallback;

    }

    @Override
    public Object c() {
        // When the load is skipped, neither callback is invoked for this call, and c() still
        // returns i_2.a.
        if (!NativeAds.nativeLoading) {
            NativeAds.nativeLoading = true;
            // The test unit id is used as is, while the production id goes through String.valueOf,
            // so a null production id becomes the string "null".
            String adUnitId = this.useTestAd ? AppState.testNativeAdUnitId : String.valueOf(AppState.nativeAdUnitId);
            Context context = this.context;
            S_2.b(context);
            AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
            ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
            a_2 onLoadedCallback = this.onLoadedCallback;
            FrameLayout container = this.container;
            builder.forNativeAd(new ShimmerNativeAdLoadedListener(shimmerLayout, onLoadedCallback, context, container));
            NativeAdOptions nativeAdOptions = (new NativeAdOptions.Builder()).build();
            S_2.d("build(...)", nativeAdOptions);
            builder.withNativeAdOptions(nativeAdOptions);
            a_2 onFailedCallback = this.onFailedCallback;
            // The failure listener gets the same shimmerLayout so it can restore the shimmer, and
            // it clears nativeLoading when the load fails.
            AdLoader loader = builder.withAdListener(new ShimmerNativeAdListener(context, shimmerLayout, onFailedCallback)).build();
            S_2.d("build(...)", loader);
            loader.loadAd((new AdRequest.Builder()).build());

        }

        return i_2.a;
    }
}
