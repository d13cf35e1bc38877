/* Stand-in under the name the code gives it for androidx.core ViewCompat's private map of view animators, which R8 left as a read in app.testsuite.ui.SuiteHelper's swipe-dismiss step; only that member. */
package app.view;

import java.util.WeakHashMap;

public final class ViewState {
    public static WeakHashMap animators;
}
