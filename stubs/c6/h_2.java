/*
 * Stand-in under R8's name for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib): q is
 * invokeSuspend and i is create; the real class runs the lambda, so it starts and resumes as any
 * Kotlin suspend lambda does.
 */
package c6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {

    public h_2(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /** invokeSuspend */
    public abstract Object q(Object result);

    /** create */
    public abstract Continuation i(Object value, Continuation completion);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return i(value, completion);
    }
}
