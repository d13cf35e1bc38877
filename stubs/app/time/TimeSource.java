/* Stand-in for a datatransport internal (transport-runtime is not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (its clock). Not rebuilt: nothing in the app builds that config. */
package app.time;

public interface TimeSource {
}
