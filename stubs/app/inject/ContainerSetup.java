/* Stand-in, under the name the code gives it, for a Koin (KoinApplication) internal that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. */
package app.inject;

public class ContainerSetup {
    public final Container container = new Container();
    public boolean allowOverride = true;
}
