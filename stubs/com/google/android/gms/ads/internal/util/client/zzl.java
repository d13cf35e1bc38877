/* Stand-in for a Google Mobile Ads internal (play-services-ads is not served) under its R8 name, with only the member that app.util2.StringRequest names. The ads SDK is not rebuilt. */
package com.google.android.gms.ads.internal.util.client;

public class zzl {
    public void zzg(String response) { throw new UnsupportedOperationException("ads SDK internal, not rebuilt"); }
}
