/*
 * Stand-in under a renamed name for androidx.viewbinding.ViewBindings (viewbinding):
 * findChildViewById hands on to the real one.
 */
package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class Views {

    private Views() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
