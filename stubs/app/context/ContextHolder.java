/* Stand-in, under the name the code gives it, for a kotlinx-coroutines (ContextScope) internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package app.context;

import kotlin.coroutines.CoroutineContext;

public class ContextHolder {
    public ContextHolder(CoroutineContext context) {
    }
}
