/* Stand-in for a Google Mobile Ads SDK internal class (not served) under its R8 name, with the members that the merged AdWebViewClient calls; the ad WebView modes are not rebuilt. E2 builds an ad error value. */
package com.google.android.gms.internal.ads;

public final class hy {
    public static Object E2(int code, String message, Object cause) {
        return code;
    }
}
