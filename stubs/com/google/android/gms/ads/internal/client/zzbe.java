/* Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served) under its R8 name, with only the members that app.tasks.ServiceCallTask names: the ads flag reader (zzc() gives it, a reads a flag). The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.Q7;

public final class zzbe {
    public static zzbe zzc() {
        return null;
    }

    public Object a(Q7 flag) {
        return null;
    }
}
