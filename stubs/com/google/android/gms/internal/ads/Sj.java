/* Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served) under its R8 name, with only the members that app.tasks.ServiceCallTask names: a module over the ad request context. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.internal.ads;

import adcontext.AdRequestContext;

public class Sj {
    public Sj(AdRequestContext context) {
    }
}
