/* Stand-in for a Volley internal (R8 put it under a Google Mobile Ads name; play-services-ads is not served) with only the members that app.util2.StringRequest names. Volley is not rebuilt: nothing in the app sends these requests. */
package com.google.android.gms.internal.ads;

import java.util.Map;

public abstract class t3_2 {
    public t3_2(int method, String url, app.tasks.ImageRequest errorListener) {
    }
    public abstract w3_2 a(s3_2 response);
    public abstract void b(Object result);
    public abstract Map zzl();
    public abstract byte[] zzx();
}
