/* Stand-in for a Mediation Test Suite internal (com.google.android.ads:mediation-test-suite is not served) under the name the code gives it, with only the members that app/testsuite/ui files name (its event logger, which R8 put under this name). The suite is not rebuilt: nothing in the app starts it. */
package app.tasks;

import android.content.Context;

import app.listener.Listener;

public final class HideControlsRunnable {
    public static void log(Listener event, Context context) {
    }
}
