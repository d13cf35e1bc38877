/* Stand-in, under the readable name the code gives it, for kotlin-stdlib / androidx members that R8 merged into app.dynamite.SharedHelpers; each member hands on to the real one. */
package app.reflect;

import kotlin.reflect.KClass;

public final class ClassNames {
    public static String simpleNameOf(KClass type) {
        return type.getSimpleName();
    }
}
