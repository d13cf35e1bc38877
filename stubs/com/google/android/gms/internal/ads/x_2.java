/* Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served) under its R8 name, with only the members that app.tasks.ServiceCallTask names: a wrapped ad callback. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.internal.ads;

import common.ActionCallback;

public class x_2 {
    public x_2(R9 settings, int kind, ActionCallback callback) {
    }
}
