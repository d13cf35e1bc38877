/* Stand-in, under the readable name the code gives it, for kotlin-stdlib / androidx members that R8 merged into app.dynamite.SharedHelpers; each member hands on to the real one. */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    public static ArrayList copyToList(Collection collection) {
        return new ArrayList(collection);
    }
    public static void addAllTo(Iterable iterable, Collection destination) {
        CollectionsKt.addAll(destination, iterable);
    }
}
