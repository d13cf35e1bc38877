/* Stand-in, under the name the code gives it, for Koin and Kotlin helpers that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. */
package app.util;

import java.util.Collections;
import java.util.List;

public final class CommonUtils {

    private CommonUtils() {
    }

    public static List listOfItem(Object item) {
        return Collections.singletonList(item);
    }

    public static String scopeIdOf(Object owner) {
        return owner.getClass().getName() + "@" + System.identityHashCode(owner);
    }
}
