/* Stand-in for a Mediation Test Suite internal (not served) under its R8 name: g is the flag that the suite's enable dialog (app.testsuite.ui.EnableFlagListener) sets, and c the list of screens its data changes reach (app.testsuite.ui.AdUnitsFragment adds and removes itself); the suite is not rebuilt. */
package com.google.android.ads.mediationtestsuite.utils;

public final class i_2 {
    public static Boolean g;
    public static final java.util.List c = new java.util.ArrayList();

    private i_2() {
    }
}
