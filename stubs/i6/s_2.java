/*
 * Stand-in under R8's name for kotlin.jvm.internal.Reflection (kotlin-stdlib): a is
 * getOrCreateKotlinClass.
 */
package i6;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s_2 {

    private s_2() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
