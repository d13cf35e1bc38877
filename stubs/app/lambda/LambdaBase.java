/* Stand-in under a readable name for kotlin.jvm.internal.Lambda (kotlin-stdlib), built with its arity. */
package app.lambda;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
