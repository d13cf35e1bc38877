/*
 * Stand-in under R8's name for members of kotlin.collections.CollectionsKt (kotlin-stdlib): w is
 * collectionSizeOrDefault(iterable, 10).
 */
package Y5;

import java.util.Collection;

public final class i_2 {

    private i_2() {
    }

    public static int w(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
