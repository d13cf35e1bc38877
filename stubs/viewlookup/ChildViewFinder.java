/*
 * Stand-in under the name the code gives it for androidx.viewbinding.ViewBindings (served): hands
 * the call on to the real one.
 */
package viewlookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ChildViewFinder {

    private ChildViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
