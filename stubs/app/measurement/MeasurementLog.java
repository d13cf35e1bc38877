/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (its log). Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class MeasurementLog {
    public LogChannel verboseChannel;
    public LogChannel primaryErrorChannel;
    public LogChannel plainErrorChannel;
    public LogChannel errorChannel;
    public LogChannel primaryWarningChannel;
    public LogChannel plainWarningChannel;
    public LogChannel warningChannel;
    public LogChannel debugChannel;
    public LogChannel infoChannel;
}
