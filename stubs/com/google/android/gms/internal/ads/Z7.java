/* Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served) under its R8 name, with only the members that app.tasks.ServiceCallTask names: the ads flags that ServiceCallTask reads. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.internal.ads;

public final class Z7 {
    public static Q7 f2;
    public static Q7 Q6;
    public static Q7 g3;
}
