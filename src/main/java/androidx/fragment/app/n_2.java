package androidx.fragment.app;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import ads.NativeAds;

import h6.a_2;

import X5.i_2;

/**
 * Shows the native ad already held by NativeAds as the small layout (NativeAds.showSmallNative's
 * choice when an unused ad is at hand); R8 placed it in the fragment package.
 */
public final class n_2 extends i6.j_2 implements a_2 {
    public final Context context;
    public final FrameLayout layout;
    public final ShimmerFrameLayout shimmerLayout;
    public final a_2 onLoadedCallback;
    public final int kind;

    public n_2(Context context, FrameLayout layout, ShimmerFrameLayout shimmerLayout, a_2 onLoadedCallback, int kind) {
        super(0);
        this.context = context;
        this.layout = layout;
        this.shimmerLayout = shimmerLayout;
        this.onLoadedCallback = onLoadedCallback;
        this.kind = kind;
    }

    @Override
    public Object c() {
        NativeAds.showNativeAd(context, layout, "1665", null, shimmerLayout, onLoadedCallback);
        return i_2.a;
    }
}
