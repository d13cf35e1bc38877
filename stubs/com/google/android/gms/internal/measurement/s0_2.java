/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (a kind-numbered task of its SDK). Measurement is not rebuilt: nothing in the app starts it. */
package com.google.android.gms.internal.measurement;

public final class s0_2 implements Runnable {
    public s0_2(i0_2 measurement, g0_2 listener, int kind) {
    }

    @Override
    public void run() {
    }
}
