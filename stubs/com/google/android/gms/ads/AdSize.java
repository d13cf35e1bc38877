/*
 * Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, not served): a banner
 * size in dp. The anchored adaptive size keeps the given width and takes a height of 50 dp, or
 * 90 dp from tablet widths (728 dp) on.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
