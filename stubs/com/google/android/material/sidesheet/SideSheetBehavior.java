/* Stand-in for material's SideSheetBehavior, which the served material 1.4.0 lacks, with only the members (R8 names) that app.crashlytics.DispatchingCallback's accessibility action names; no layout uses a side sheet, so it does no work. */
package com.google.android.material.sidesheet;

public final class SideSheetBehavior {
    public static int g0;

    public void w(int state) {
        throw new UnsupportedOperationException("no side sheet");
    }
}
