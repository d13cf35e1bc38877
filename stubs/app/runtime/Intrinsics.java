/*
 * Stand-in under an invented name for kotlin.jvm.internal.Intrinsics (kotlin-stdlib): the members
 * the code calls, by their real names, hand on to b5.S_2. Note the argument order: the name comes
 * first here.
 */
package app.runtime;

import b5.S_2;

public final class Intrinsics {

    private Intrinsics() {
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        S_2.d(expression, value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        S_2.x(propertyName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String propertyName) {
        S_2.x(propertyName);
    }

    public static void checkNotNull(Object value) {
        S_2.b(value);
    }

    /** checkNotNullParameter */
    public static void checkParameter(String name, Object value) {
        S_2.e(name, value);
    }
}
