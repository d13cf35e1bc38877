/*
 * Provides four shared a_2 callback constants for ad loading code; the constructor discards kind,
 * so each constant's c() does the same thing, returning i_2.a.
 */
package ads;

import h6.a_2;

import X5.i_2;

public final class AdLoadAction extends i6.j_2 implements a_2 {
    public static final AdLoadAction loadInterstitialAction = new AdLoadAction(0);
    public static final AdLoadAction showInterstitialFallback = new AdLoadAction(1);
    public static final AdLoadAction loadNativeAction = new AdLoadAction(2);
    public static final AdLoadAction loadShimmerNativeAction = new AdLoadAction(3);

    public AdLoadAction(int kind) {
        super(0);
    }

    @Override
    public final Object c() {
        return i_2.a;
    }
}
