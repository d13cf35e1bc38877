/* Stand-in, under the name the code gives it, for a Koin (its container) internal that R8 merged into app.datastore.TaskRunner; only the members that file names. TaskRunner's library kinds are not used by the app, so it does no work. */
package app.di.core;

public class DiContainer {
    public com.google.android.gms.internal.ads.wG instanceRegistry;
    public Logger logger;
    public app.di.registry.ScopeRegistry scopeRegistry;
    public abstract static class Logger {
        public abstract boolean isLoggable(int level);

        public abstract void debug(String message);
    }
}
