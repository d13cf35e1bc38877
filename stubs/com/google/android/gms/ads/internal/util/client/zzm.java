/* Stand-in for a Google Mobile Ads SDK internal class (not served) under its R8 name, with the members that the merged AdWebViewClient calls; the ad WebView modes are not rebuilt. zzl and zzk log. */
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzm {
    public static void zzl(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzk(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
