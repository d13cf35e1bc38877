/* Stand-in, under the name the code gives it, for a DataStore (State.Final) internal that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. */
package app.datastore;

public class FinalState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
