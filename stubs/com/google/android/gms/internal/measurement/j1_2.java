/* Stand-in for a Firebase measurement internal (not served) under its R8 name, with only the members that app.measurement.EventTask names; measurement is not rebuilt: nothing in the app starts it. The stored default event parameters message. */
package com.google.android.gms.internal.measurement;

public class j1_2 {
    public static i1_2 E() {
        return null;
    }

    public static void B(long value, j1_2 message) {
    }

    public byte[] c() {
        return null;
    }
}
