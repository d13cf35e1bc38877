/* Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served) under its R8 name, with only the members that app.tasks.ServiceCallTask names: a module over the request-context modules. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.internal.ads;

public class Ck {
    public Ck(Pj pj, Qj qj, DL first, Rj rj, DL second) {
    }
}
