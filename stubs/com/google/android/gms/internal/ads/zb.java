/* Stand-in, under the name the code gives it, for a Koin exception (ScopeAlreadyCreatedException) that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. */
package com.google.android.gms.internal.ads;

public class zb extends RuntimeException {
    public final int kind;

    public zb(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
