/* Stand-in for a Google Mobile Ads SDK internal class (not served) under its R8 name, with the members that the merged AdWebViewClient calls; the ad WebView modes are not rebuilt. */
package com.google.android.gms.ads.internal.client;

public final class zzbc {
    public static Object zzb() {
        return null;
    }
}
