/* Stand-in for a Mediation Test Suite internal (com.google.android.ads:mediation-test-suite is not served) under the name the code gives it, with only the members that app/testsuite/ui files name (its advertising-id lookup). The suite is not rebuilt: nothing in the app starts it. */
package com.google.android.ads.mediationtestsuite.utils;

public final class f_2 {
    public static String a() {
        return null;
    }
}
