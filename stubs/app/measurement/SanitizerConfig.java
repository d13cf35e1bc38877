/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.measurement.EventTask and ServiceRunnable name. Measurement is not rebuilt: nothing in the app starts it. It holds the event-name mapping tables (source and target names). */
package app.measurement;

public final class SanitizerConfig {
    public static String[] sourceNames;
    public static String[] targetNames;
}
