/* Stand-in under a renamed name for androidx.viewbinding.ViewBindings: findChildView is findChildViewById. */
package support;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
