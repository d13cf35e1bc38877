/*
 * Stand-in under R8's name for kotlin.jvm.internal.Lambda (kotlin-stdlib): the base of the
 * code's function objects, built with their arity.
 */
package i6;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda<Object> {

    public j_2(int arity) {
        super(arity);
    }
}
