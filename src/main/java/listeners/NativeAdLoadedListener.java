package listeners;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdLoadAction;
import ads.NativeAds;

/**
 * Receives the large native ad that NativeAdLoadAction requests: holds it as the shared ad and
 * shows it as the card layout in the container, in place of the placeholder layout.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final ConstraintLayout layout;
    public final Context context;
    public final FrameLayout container;
    public final int kind;

    public NativeAdLoadedListener(ConstraintLayout layout, Context context, FrameLayout container, int kind) {
        this.layout = layout;
        this.context = context;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        NativeAds.nativeAd = ad;
        NativeAds.nativeLoading = false;
        NativeAds.smallLoaded = true;
        NativeAds.largeLoaded = false;
        if (context.getSharedPreferences("appPreference", 0).getBoolean("enableNativeToast", false)) {
            Toast.makeText(context, "Large Native loaded", Toast.LENGTH_SHORT).show();
        }
        NativeAds.showNativeAd(context, container, "1412", layout, null, AdLoadAction.loadNativeAction);
    }
}
