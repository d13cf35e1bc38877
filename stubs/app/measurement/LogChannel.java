/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (one channel of its log). Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class LogChannel {
    public void log(String message) {
    }

    public void logWith(String message, Object arg) {
    }

    public void logPair(Object first, Object second, String message) {
    }

    public void logTriple(String message, Object first, Object second, Object third) {
    }
}
