/*
 * Handles load events for a shimmer native ad. A failure makes the shimmer placeholder visible and
 * animating, runs the failed callback and resets the shared NativeAds flags. An impression records
 * the large format as loaded.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import b5.S_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import h6.a_2;

public final class ShimmerNativeAdListener extends AdListener {
    public final a_2 onFailedCallback;
    public final Context context;
    public final ShimmerFrameLayout layout;

    public ShimmerNativeAdListener(Context context, ShimmerFrameLayout layout, a_2 onFailedCallback) {
        this.context = context;
        this.layout = layout;
        this.onFailedCallback = onFailedCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        S_2.e("adError", adError);
        Context context = this.context;
        S_2.e("context", context);
        // The debug toast shows only when enableNativeToast in appPreference is true.
        if (context.getSharedPreferences("appPreference", 0).getBoolean("enableNativeToast", false)) {
            Toast.makeText(context, "Small Native Failed", Toast.LENGTH_SHORT).show();
        }
        adError.toString();
        adError.toString();

        layout.setVisibility(View.VISIBLE);
        // Start the shimmer animation if it is not already shown.
        layout.showShimmer(true);
        onFailedCallback.c();
        NativeAds.smallLoaded = false;
        NativeAds.largeLoaded = false;
        // Clearing nativeLoading lets ShimmerNativeAdLoadAction and NativeAdLoadAction start a new
        // request; until then, both skip.
        NativeAds.nativeLoading = false;
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // Sets largeLoaded and clears smallLoaded, whichever layout this listener serves.
        NativeAds.largeLoaded = true;
        NativeAds.smallLoaded = false;

    }
}
