/* Stand-in under R8's name for kotlin.Unit (kotlin-stdlib): a is Unit.INSTANCE. */
package X5;

import kotlin.Unit;

public final class i_2 {

    public static final Unit a = Unit.INSTANCE;

    private i_2() {
    }
}
