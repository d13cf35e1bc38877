/* Stand-in under R8's name for kotlin.jvm.functions.Function2 (kotlin-stdlib): h is invoke. */
package h6;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {

    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
