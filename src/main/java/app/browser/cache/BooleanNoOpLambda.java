/*
 * A one-argument callback that ignores its Boolean input and returns unit. The four shared
 * instances differ only in the stored type, and the type changes nothing.
 */
package app.browser.cache;

import X5.i_2;
import h6.l_2;
import i6.j_2;

public final class BooleanNoOpLambda extends j_2 implements l_2 {
    public static final BooleanNoOpLambda FIRST = new BooleanNoOpLambda(0);
    public static final BooleanNoOpLambda SECOND = new BooleanNoOpLambda(1);
    public static final BooleanNoOpLambda THIRD = new BooleanNoOpLambda(2);
    public static final BooleanNoOpLambda FOURTH = new BooleanNoOpLambda(3);
    public final int type;

    public BooleanNoOpLambda(int i) {
        super(1);
        this.type = i;
    }

    @Override // h6.l_2
    public final Object b(Object obj) {
        // Every type takes this one path. The cast and getClass throw on null or on a non-Boolean
        // before unit is returned.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            default:
                ((Boolean) obj).getClass();
                return i_2.a;
        }
    }
}
