/* Stand-in for a Mediation Test Suite internal (com.google.android.ads:mediation-test-suite is not served) under the name the code gives it, with only the members that app/testsuite/ui files name (its settings holder: the advertising-id help link and the flag its dialogs set). The suite is not rebuilt: nothing in the app starts it. */
package com.google.android.ads.mediationtestsuite.utils;

public final class p_2 {
    public boolean e;

    public static p_2 a() {
        return null;
    }

    public static p_2 d() {
        return null;
    }

    public String k(String advertisingId) {
        return null;
    }
}
