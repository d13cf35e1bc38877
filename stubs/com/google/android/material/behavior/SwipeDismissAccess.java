/* Reads material's SwipeDismissBehavior swipe direction, which material keeps package-private and has no getter for, for the dismiss step of the behavior that R8 merged into app.testsuite.ui.SuiteHelper. */
package com.google.android.material.behavior;

public final class SwipeDismissAccess {
    public static int swipeDirection(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
