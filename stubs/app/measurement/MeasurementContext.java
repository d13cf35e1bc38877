/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (what holds its log). Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public interface MeasurementContext {
    MeasurementLog getLog();
}
