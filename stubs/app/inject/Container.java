/* Stand-in, under the name the code gives it, for a Koin (Koin) internal that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. */
package app.inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.logging.AppLogger;
import app.scope.InjectionScope;

public class Container {
    public AppLogger logger = new AppLogger(0);
    public final Registry registry = new Registry();
    public final ScopeRegistry scopeRegistry = new ScopeRegistry(this);

    public void loadModules(List modules, boolean allowOverride) {
    }

    public static class Registry {
        public final Map definitions = new HashMap();
    }

    public static class ScopeRegistry {
        public final Container container;
        public final Set scopeDefinitions = new HashSet();
        public final Map scopes = new HashMap();
        public InjectionScope rootScope;

        public ScopeRegistry(Container container) {
            this.container = container;
        }
    }
}
