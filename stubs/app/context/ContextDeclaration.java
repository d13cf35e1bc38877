/* Stand-in, under the name the code gives it, for a Koin (androidContext declaration) internal that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. */
package app.context;

import app.module.DefinitionModule;

public class ContextDeclaration {
    public final Object context;
    public final int kind;

    public ContextDeclaration(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void invoke(DefinitionModule module) {
    }
}
