/* Stand-in, under the readable name the code gives it, for kotlin-stdlib / androidx members that R8 merged into app.dynamite.SharedHelpers; each member hands on to the real one. */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
    public static void checkResult(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
