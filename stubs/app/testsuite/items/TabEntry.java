/* Stand-in for a Mediation Test Suite internal (com.google.android.ads:mediation-test-suite is not served) under the name the code gives it, with only the members that app/testsuite/ui files name (a tab of its home screen). The suite is not rebuilt: nothing in the app starts it. */
package app.testsuite.items;

import app.testsuite.logging.ViewType;

public class TabEntry {
    public ViewType type;
}
