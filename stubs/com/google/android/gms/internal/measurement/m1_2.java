/* Stand-in for a Firebase measurement internal (not served) under its R8 name, with only the members that app.measurement.EventTask names; measurement is not rebuilt: nothing in the app starts it. The builder of an event parameter message (n1_2). */
package com.google.android.gms.internal.measurement;

public class m1_2 {
    public void g(String name) {
    }
}
