/*
 * Stand-in under R8's name for kotlin.jvm.functions.Function1 (kotlin-stdlib): b is invoke.
 */
package h6;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {

    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
