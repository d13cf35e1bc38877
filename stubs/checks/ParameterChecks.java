/*
 * Stand-in under a renamed name for kotlin.jvm.internal.Intrinsics (kotlin-stdlib): checkNotNull
 * takes the name first, as the code calls it, and hands on to checkNotNullParameter.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterChecks {

    private ParameterChecks() {
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
