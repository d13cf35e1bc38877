/*
 * Stand-in under R8's name for kotlin.jvm.functions.Function4 (kotlin-stdlib): k is invoke.
 */
package h6;

import kotlin.jvm.functions.Function4;

public interface r_2 extends Function4<Object, Object, Object, Object, Object> {

    Object k(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return k(first, second, third, fourth);
    }
}
