/* Stand-in under the name the code gives it for the accessibility action (androidx.core's AccessibilityViewCommand, one argument fewer) that material's SwipeDismissBehavior registers and R8 merged into app.testsuite.ui.SuiteHelper; only the member it implements. */
package app.core;

import android.view.View;

public interface ViewAction {
    boolean perform(View view);
}
