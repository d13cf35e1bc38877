package app.adloader;

import android.content.Context;
import android.widget.FrameLayout;

import ads.AdLoadAction;
import ads.NativeAds;

/**
 * Shows the native ad already held by NativeAds as the full-screen layout of the native page
 * (NativeAdFragment's choice when an unused ad is at hand).
 */
public final class NativeAdLoader {
    public final Context context;
    public final int kind;
    public final FrameLayout container;

    public NativeAdLoader(Context context, int kind, FrameLayout container) {
        this.context = context;
        this.kind = kind;
        this.container = container;
    }

    public final void load() {
        NativeAds.showNativeAd(context, container, "4142", null, null, AdLoadAction.loadNativeAction);
    }
}
