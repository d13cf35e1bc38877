/* Stand-in, under the name the code gives it, for a sqlite-framework (FrameworkSQLiteOpenHelper) internal that R8 merged into app.datastore.TaskRunner; only the members that file names. TaskRunner's library kinds are not used by the app, so it does no work. */
package app.sqlite;

import android.content.Context;

public class FrameworkHelper {
    public Context context;
    public String name;
    public Object callback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;
}
