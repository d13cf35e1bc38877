/* Stand-in, under the name the code gives it, for a Koin (Logger) internal that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. */
package app.logging;

public class AppLogger {
    public final int level;

    public AppLogger(int level) {
        this.level = level;
    }

    public boolean isAt(int level) {
        return false;
    }

    public void info(String message) {
    }

    public void debug(Object message) {
    }
}
