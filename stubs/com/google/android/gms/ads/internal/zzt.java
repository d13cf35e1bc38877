/* Stand-in for a Google Mobile Ads SDK internal class (not served) under its R8 name, with the members that the merged AdWebViewClient calls; the ad WebView modes are not rebuilt. */
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzbl;
import com.google.android.gms.internal.ads.J4_2;

public class zzt {
    public zzbl P;
    public Context M;
    public UriProcessor Q;

    public interface UriProcessor {
        Uri a(Uri uri, Context context, View view, Activity activity) throws J4_2;
    }

    public String zzq() {
        return "";
    }

    public void C1(int height) {
    }
}
