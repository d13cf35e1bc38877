/*
 * Stand-in under R8's name for members of kotlinx-coroutines' BuildersKt that the code calls:
 * E is launch (with its default-argument mask), O is withContext; R8 put androidx.core's
 * ContextCompat.checkSelfPermission here too, as n, and kotlin.ranges' coerceAtLeast(x, 0) and
 * coerceAtMost as q and r.
 */
package J3;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a_2 {

    private a_2() {
    }

    /** launch(scope, context, block); bit 1 of mask means "no context given". */
    public static Job E(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** withContext(context, block) */
    public static Object O(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** ContextCompat.checkSelfPermission */
    public static int n(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** coerceAtLeast(value, 0) */
    public static long q(long value) {
        return RangesKt.coerceAtLeast(value, 0L);
    }

    /** coerceAtMost(value, maximum) */
    public static long r(long value, long maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
