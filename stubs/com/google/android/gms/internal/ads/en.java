/* Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served) under its R8 name, with only the members that app.tasks.ServiceCallTask names: the native ad assets. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.internal.ads;

public class en {
    public int a;
    public String u;
    public String y;
    public double r;

    public int g() {
        return 0;
    }

    public String a() {
        return null;
    }

    public void d(String key, String value) {
    }
}
