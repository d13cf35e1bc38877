/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler and app.testsuite.ui.SuiteHelper (the Mediation Test Suite's logged event, not served): members only, not rebuilt. */
package app.listener;

public interface Listener {
    String getEventName();

    java.util.HashMap getEventParameters();
}
