/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (its stored preferences: the pending event's URI and time). Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementPrefs {
    public final AtomicLong pendingEventTime = new AtomicLong();
    public final AtomicReference<String> pendingEventUri = new AtomicReference<>();
}
