/* Stand-in, under the name the code gives it, for a Koin (ScopeRegistry) internal that R8 merged into app.datastore.TaskRunner; only the members that file names. TaskRunner's library kinds are not used by the app, so it does no work. */
package app.di.registry;

import java.util.Map;

public class ScopeRegistry {
    public app.di.core.DiContainer container;
    public Map scopes;
}
