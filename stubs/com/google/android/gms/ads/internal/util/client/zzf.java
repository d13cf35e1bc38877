/* Stand-in for a Google Mobile Ads SDK internal class (not served) under its R8 name, with the members that the merged AdWebViewClient calls; the ad WebView modes are not rebuilt. zzy turns dp into pixels. */
package com.google.android.gms.ads.internal.util.client;

import android.content.Context;

public final class zzf {
    public static int zzy(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
