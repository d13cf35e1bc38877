/* Stand-in for a Google Mobile Ads SDK internal class (not served) under its R8 name, with the members that the merged AdWebViewClient calls; the ad WebView modes are not rebuilt. */
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class wz {
    public Object b;

    public WebView a() {
        return null;
    }
}
