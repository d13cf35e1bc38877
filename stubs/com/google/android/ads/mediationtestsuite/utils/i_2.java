/* Stand-in for a Mediation Test Suite internal (not served) under its R8 name: g is the flag that the suite's enable dialog (app.testsuite.ui.EnableFlagListener) sets; the suite is not rebuilt. */
package com.google.android.ads.mediationtestsuite.utils;

public final class i_2 {
    public static Boolean g;

    private i_2() {
    }
}
