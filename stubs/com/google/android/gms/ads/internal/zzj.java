/* Stand-in for a Google Mobile Ads internal (play-services-ads is not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (the holder of a timing recorder). The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.ads.internal;

public final class zzj {
    public Recorder Q;

    public static final class Recorder {
        public void c(int type, long elapsed) {
        }

        public void d(int type, long elapsed, Object a, Object b, String name) {
        }
    }
}
