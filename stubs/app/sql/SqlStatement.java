/* Stand-in, under the name the code gives it, for a Room (SharedSQLiteStatement) internal that R8 merged into app.datastore.TaskRunner; only the members that file names. TaskRunner's library kinds are not used by the app, so it does no work. */
package app.sql;

public abstract class SqlStatement {
    public Object database;
    public abstract String getSql();
}
