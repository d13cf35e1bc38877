/* Stand-in, under the name the code gives it, for a sqlite-framework (its OpenHelper) internal that R8 merged into app.datastore.TaskRunner; only the members that file names. TaskRunner's library kinds are not used by the app, so it does no work. */
package app.sqlite;

import android.content.Context;

public class DatabaseOpenHelper {
    public DatabaseOpenHelper(Context context, String name, app.holder.ValueHolder holder, Object callback, boolean allowDataLossOnRecovery) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
