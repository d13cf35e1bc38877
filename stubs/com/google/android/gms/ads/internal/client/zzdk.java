/* Stand-in for a Google Mobile Ads internal (play-services-ads is not served) under its R8 name, with only the members that app/util2 and app/testsuite/ui files name. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.ads.internal.client;

public abstract class zzdk {
    public abstract void zze(zze error);
}
