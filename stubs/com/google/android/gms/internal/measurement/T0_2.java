/* Stand-in for a Firebase measurement internal (not served) under its R8 name, with only the members that app.measurement.EventTask names; measurement is not rebuilt: nothing in the app starts it. An app's measurement config. */
package com.google.android.gms.internal.measurement;

public class T0_2 {
    public int r() {
        return 0;
    }
}
