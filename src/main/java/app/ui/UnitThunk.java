/*
 * Zero-argument callback whose invoke returns the Unit value and has no side effect, offered as
 * eight shared static instances.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.lambda.LambdaBase;

public final class UnitThunk extends LambdaBase implements Function0<Object> {

    // The argument only tells the shared instances apart; every instance returns the same value.
    public UnitThunk(int arity)
    {
        super(0);
    }

    /**
     * Callers reuse these instances instead of allocating new ones; since invoke ignores all
     * state, any of them can be used.
     */
    public static final UnitThunk ZERO = new UnitThunk(0);
    public static final UnitThunk ONE = new UnitThunk(1);
    public static final UnitThunk TWO = new UnitThunk(2);
    public static final UnitThunk THREE = new UnitThunk(3);
    public static final UnitThunk FOUR = new UnitThunk(4);
    public static final UnitThunk FIVE = new UnitThunk(5);
    public static final UnitThunk SIX = new UnitThunk(6);
    public static final UnitThunk SEVEN = new UnitThunk(7);

    @Override
    public Object invoke() {
        // Calling it any number of times does nothing beyond returning this value.
        return X5.i_2.a;
    }
}
