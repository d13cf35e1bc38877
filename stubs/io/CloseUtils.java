/* Stand-in for fragment's SpecialEffectsController.Operation.State.from(View) (package-private in the served AAR), as ShimmerHolder.matchesViewState calls it, an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package io;

import android.view.View;

public final class CloseUtils {
    public static int visibilityState(View view) {
        return 0;
    }
}
