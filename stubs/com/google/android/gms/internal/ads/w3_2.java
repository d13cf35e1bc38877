/* Stand-in for a Volley internal (R8 put it under a Google Mobile Ads name; play-services-ads is not served) with only the members that app.util2.StringRequest names. Volley is not rebuilt: nothing in the app sends these requests. */
package com.google.android.gms.internal.ads;

public class w3_2 {
    public final Object a;
    public final j3_2 b;
    public w3_2(Object result, j3_2 cacheEntry) {
        this.a = result;
        this.b = cacheEntry;
    }
}
