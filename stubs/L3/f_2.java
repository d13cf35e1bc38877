/*
 * Stand-in under R8's name for kotlin.collections.CollectionsKt and kotlin.ranges.RangesKt
 * (kotlin-stdlib): j and k are listOf, m is random(range, random).
 */
package L3;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class f_2 {

    private f_2() {
    }

    public static List j(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List k(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int m(Random random, IntRange range) {
        return RangesKt.random(range, random);
    }
}
