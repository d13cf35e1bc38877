/*
 * Stand-in under a renamed name for kotlin.jvm.internal.Intrinsics (kotlin-stdlib): the members the
 * code calls hand on to the real ones. Note the argument order: the name comes first here.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {

    private Checks() {
    }

    /** checkNotNullParameter */
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
