/*
 * Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served): the
 * error an ad load fails with.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** Code of a request that cannot be served, such as one without an ad unit id. */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
