/*
 * Stand-in under R8's name for kotlin.jvm.functions.Function3 (kotlin-stdlib): g is invoke.
 */
package h6;

import kotlin.jvm.functions.Function3;

public interface q_2 extends Function3<Object, Object, Object, Object> {

    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
