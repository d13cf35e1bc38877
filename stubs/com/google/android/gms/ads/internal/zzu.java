/* Stand-in for a Google Mobile Ads internal (play-services-ads is not served) under its R8 name, with only the members that app/util2, app/testsuite/ui and app.tasks.ServiceCallTask name. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.ads.internal;

public final class zzu {
    public static com.google.android.gms.ads.internal.util.zzt zzp() { throw new UnsupportedOperationException("ads SDK internal, not rebuilt"); }
    public static Services zzo() { throw new UnsupportedOperationException("ads SDK internal, not rebuilt"); }
    public static final class Services {
        public Prefs d() { throw new UnsupportedOperationException("ads SDK internal, not rebuilt"); }
    }
    public static final class Prefs {
        public void zzJ(boolean value) { throw new UnsupportedOperationException("ads SDK internal, not rebuilt"); }
        public boolean zzS() { throw new UnsupportedOperationException("ads SDK internal, not rebuilt"); }
    }
}
