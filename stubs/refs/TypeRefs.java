/* Stand-in, under the readable name the code gives it, for kotlin-stdlib / androidx members that R8 merged into app.dynamite.SharedHelpers; each member hands on to the real one. */
package refs;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeRefs {
    public static KClass forClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
