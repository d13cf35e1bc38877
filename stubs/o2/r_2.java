/* Stand-in under R8's name for kotlin.ResultKt (kotlin-stdlib): J is throwOnFailure. */
package o2;

import kotlin.ResultKt;

public final class r_2 {

    private r_2() {
    }

    public static void J(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
