/*
 * Stand-in under R8's name for kotlin.jvm.internal.Intrinsics (kotlin-stdlib): each member the code
 * calls hands on to the real one. Note the argument order: the name comes first here.
 */
package b5;

import kotlin.jvm.internal.Intrinsics;

public final class S_2 {

    private S_2() {
    }

    /** checkNotNullParameter */
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void x(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
