/* Stand-in under a readable name for kotlin.jvm.internal.Intrinsics (kotlin-stdlib): each member hands on to the real one (the name comes first here). */
package app.support;

public final class Intrinsics {
    public static void checkParameterNotNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
