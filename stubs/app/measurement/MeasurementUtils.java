/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public final class MeasurementUtils {
    public int getServiceVersion() { return 0; }
    public static boolean isNumeric(String value) { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
}
