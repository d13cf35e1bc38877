/* Stand-in, under the readable name the code gives it, for kotlin-stdlib / androidx members that R8 merged into app.dynamite.SharedHelpers; each member hands on to the real one. */
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
