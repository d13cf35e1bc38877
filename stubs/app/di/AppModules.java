/* Stand-in, under the name the code gives it, for the module list of a Koin start that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. The app's own modules are V.s_2's. */
package app.di;

public final class AppModules {
    public static final Object main = null;

    private AppModules() {
    }
}
