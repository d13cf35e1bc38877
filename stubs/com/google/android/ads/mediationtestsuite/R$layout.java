/* Stand-in for a Mediation Test Suite internal (com.google.android.ads:mediation-test-suite is not served) under the name the code gives it, with only the members that app/testsuite/ui files name (the ids of its layouts, which are not shipped). The suite is not rebuilt: nothing in the app starts it. */
package com.google.android.ads.mediationtestsuite;

public final class R$layout {
    public static int gmts_fragment_ad_units;
}
