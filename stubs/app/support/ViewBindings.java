/* Stand-in under a readable name for androidx.viewbinding.ViewBindings (viewbinding): findChildViewById hands on to the real one. */
package app.support;

import android.view.View;

public final class ViewBindings {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
