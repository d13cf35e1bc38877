/* Stand-in for a datatransport internal (transport-runtime is not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (a condition a scheduled upload waits for). Not rebuilt: nothing in the app builds that config. */
package app.scheduling;

public enum SchedulingFlag {
    DEVICE_IDLE
}
