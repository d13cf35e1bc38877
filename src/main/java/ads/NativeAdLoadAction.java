/*
 * A deferred native ad load bound to one activity, container and layout. Calling c() runs
 * loadNative, which for mode 0 hands the work to NativeAds.showNativeAd. For any other mode it
 * builds and starts an AdLoader directly, guarded by the shared NativeAds.nativeLoading flag.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import b5.S_2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.Up;

import app.linkutils.AppState;

import h6.a_2;

import listeners.NativeAdLoadedListener;

import X5.i_2;

public final class NativeAdLoadAction extends i6.j_2 implements a_2 {
    public final Context context;
    public final FrameLayout container;
    public final ConstraintLayout layout;
    public final int mode;
    public NativeAdLoadAction(Activity activity, FrameLayout container, ConstraintLayout layout, int mode) {
        super(0);
        this.mode = mode;
        this.context = activity;
        this.container = container;
        this.layout = layout;

    }

    @Override
    public Object c() {
        // Both branches call loadNative, so the choice by mode is made there.
        switch(mode) {
            case 0:
                this.loadNative();
                break;
            default:
                this.loadNative();

        }


        return i_2.a;
    }

    public void loadNative() {
        switch(mode) {
            case 0:
                NativeAds.showNativeAd(context, container, "1412", layout, null, AdLoadAction.loadShimmerNativeAction);
                return;
            default:
                // While another native request is in flight, including one from
                // ShimmerNativeAdLoadAction, this call does nothing.
                if (!NativeAds.nativeLoading) {
                    NativeAds.nativeLoading = true;
                    Context context = this.context;
                    S_2.b(context);
                    // String.valueOf turns a null nativeAdUnitId into the string "null" rather
                    // than throwing.
                    AdLoader.Builder builder = new AdLoader.Builder(context, String.valueOf(AppState.nativeAdUnitId));
                    FrameLayout container = this.container;
                    ConstraintLayout layout = this.layout;
                    // Loaded ads go to NativeAdLoadedListener with the layout and container, and
                    // load events go to the Up listener built with the same layout.
                    builder.forNativeAd(new NativeAdLoadedListener(layout, context, container, 10));
                    NativeAdOptions nativeAdOptions = (new NativeAdOptions.Builder()).build();
                    S_2.d("build(...)", nativeAdOptions);
                    builder.withNativeAdOptions(nativeAdOptions);
                    AdLoader loader = builder.withAdListener(new Up(context, 3, layout)).build();
                    S_2.d("build(...)", loader);
                    loader.loadAd((new AdRequest.Builder()).build());
                }
        }


    }
}
