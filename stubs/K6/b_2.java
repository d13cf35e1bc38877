/*
 * Stand-in under R8's name for kotlinx.coroutines.CoroutineScopeKt (kotlinx-coroutines-core): c is
 * CoroutineScope(context).
 */
package K6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class b_2 {

    private b_2() {
    }

    public static CoroutineScope c(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
