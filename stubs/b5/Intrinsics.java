/*
 * kotlin.jvm.internal.Intrinsics under a second R8 name; each member hands on to b5.S_2, its
 * stand-in under the first name.
 */
package b5;

public final class Intrinsics {

    private Intrinsics() {
    }

    public static void e(String name, Object value) {
        S_2.e(name, value);
    }

    public static void d(String expression, Object value) {
        S_2.d(expression, value);
    }

    public static boolean a(Object first, Object second) {
        return S_2.a(first, second);
    }

    public static void b(Object value) {
        S_2.b(value);
    }

    public static void x(String propertyName) {
        S_2.x(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        S_2.x(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return S_2.a(first, second);
    }

    public static void checkNotNull(Object value) {
        S_2.b(value);
    }
}
