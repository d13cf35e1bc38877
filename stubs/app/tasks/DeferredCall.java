/* Stand-in, under the name the code gives it, for a Koin (log message / timed load) lambda that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. */
package app.tasks;

public class DeferredCall {
    public final Object target;
    public final int kind;
    public final Object argument;

    public DeferredCall(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    public Object invoke() {
        return null;
    }
}
