/* Stand-in, under the name the code gives it, for a Koin (Module) internal that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. */
package app.module;

public class DefinitionModule {
    public final boolean createdAtStart;

    public DefinitionModule(boolean createdAtStart) {
        this.createdAtStart = createdAtStart;
    }
}
