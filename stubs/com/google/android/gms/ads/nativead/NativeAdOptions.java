/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads SDK, not
 * served): the options of a native request; the code only takes the defaults.
 */
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {

    NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
