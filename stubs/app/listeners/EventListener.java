/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (a listener of its events). Measurement is not rebuilt: nothing in the app starts it. */
package app.listeners;

public interface EventListener {
}
