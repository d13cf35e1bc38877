/*
 * Stand-in under R8's name for members of kotlin.collections.CollectionsKt (kotlin-stdlib): J is
 * toList, G is joinToString with its default-argument mask, B is contains.
 */
package Y5;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {

    private l_2() {
    }

    public static List J(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** joinToString(separator, prefix, postfix, limit, truncated, transform); mask bits 2..32 take the defaults. */
    public static String G(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static boolean B(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }
}
