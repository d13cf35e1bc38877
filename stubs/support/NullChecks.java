/*
 * Stand-in under a renamed name for kotlin.jvm.internal.Intrinsics (kotlin-stdlib): each member the
 * code calls hands on to the real one. The name comes first in checkNotNullExpressionValue here.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
