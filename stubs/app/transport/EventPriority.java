/* Stand-in for a datatransport internal (transport-runtime is not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (the priority of an event). Not rebuilt: nothing in the app builds that config. */
package app.transport;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
