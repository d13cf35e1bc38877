/*
 * Stand-in under R8's name for kotlin.collections.EmptyList (kotlin-stdlib): J is the instance.
 */
package Y5;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {

    public static final List J = CollectionsKt.emptyList();

    private n_2() {
    }
}
