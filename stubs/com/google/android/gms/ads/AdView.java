/*
 * Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served): the banner
 * view; all of its work is in BaseAdView.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
