/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (the map from a log level to a channel kind). Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public final class LogLevelSwitch {
    public static int[] map;
}
