/*
 * Stand-in under R8's name for kotlin.jvm.functions.Function0 (kotlin-stdlib): c is invoke.
 */
package h6;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {

    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
