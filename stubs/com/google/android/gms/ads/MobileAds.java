/*
 * Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served): the SDK
 * entry point. Initialising only records that it happened; every ad of this stand-in is a plain
 * local placeholder, so there is nothing to fetch.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
