/* Stand-in for a Firebase measurement internal (not served) under its R8 name, with only the members that app.measurement.EventTask names; measurement is not rebuilt: nothing in the app starts it. The builder of the default event parameters message (j1_2); K is the message it builds. */
package com.google.android.gms.internal.measurement;

public class i1_2 {
    public j1_2 K;

    public void d() {
    }

    public void f(m1_2 param) {
    }

    public Object b() {
        return null;
    }
}
