package nativeads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAds;

import h6.a_2;

/**
 * Receives the small native ad that ShimmerNativeAdLoadAction requests: holds it as the shared ad
 * and shows it as the small layout in the container, ending the shimmer and running the caller's
 * callback.
 */
public final class ShimmerNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final ShimmerFrameLayout shimmerLayout;
    public final a_2 onLoadedCallback;
    public final Context context;
    public final FrameLayout container;

    public ShimmerNativeAdLoadedListener(ShimmerFrameLayout shimmerLayout, a_2 onLoadedCallback, Context context, FrameLayout container) {
        this.shimmerLayout = shimmerLayout;
        this.onLoadedCallback = onLoadedCallback;
        this.context = context;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        NativeAds.nativeAd = ad;
        NativeAds.nativeLoading = false;
        NativeAds.smallLoaded = true;
        NativeAds.largeLoaded = false;
        if (context.getSharedPreferences("appPreference", 0).getBoolean("enableNativeToast", false)) {
            Toast.makeText(context, "Small Native loaded", Toast.LENGTH_SHORT).show();
        }
        NativeAds.showNativeAd(context, container, "1665", null, shimmerLayout, onLoadedCallback);
    }
}
