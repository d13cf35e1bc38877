/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (the wrapper of an event listener it hands to its service). Measurement is not rebuilt: nothing in the app starts it. */
package com.google.android.gms.internal.measurement;

import app.listeners.EventListener;

public final class g0_2 {
    public g0_2(EventListener listener) {
    }
}
