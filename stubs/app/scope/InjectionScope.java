/* Stand-in, under the name the code gives it, for a Koin (Scope) internal that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. */
package app.scope;

import java.util.ArrayList;

import app.inject.Container;
import app.qualifier.TypeQualifier;

public class InjectionScope {
    public final TypeQualifier qualifier;
    public final String id;
    public final boolean isRoot;
    public final Container container;
    public Object sourceValue;
    public final ArrayList linkedScopes = new ArrayList();

    public InjectionScope(TypeQualifier qualifier, String id, boolean isRoot, Container container) {
        this.qualifier = qualifier;
        this.id = id;
        this.isRoot = isRoot;
        this.container = container;
    }
}
