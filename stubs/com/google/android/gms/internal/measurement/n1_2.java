/* Stand-in for a Firebase measurement internal (not served) under its R8 name, with only the members that app.measurement.EventTask names; measurement is not rebuilt: nothing in the app starts it. An event parameter message. */
package com.google.android.gms.internal.measurement;

public class n1_2 {
    public static m1_2 F() {
        return null;
    }
}
