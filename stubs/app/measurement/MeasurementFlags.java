/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (the flag read for the pending-event timeout). Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public final class MeasurementFlags {
    public static Object EVENT_TIMEOUT;
}
