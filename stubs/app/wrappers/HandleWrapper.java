/* Stand-in, under the name the code gives it, for a DataStore internal that R8 merged into app.datastore.TaskRunner; only the members that file names. TaskRunner's library kinds are not used by the app, so it does no work. */
package app.wrappers;

public class HandleWrapper {
    public HandleWrapper(app.datastore.StoreHandle handle) {
    }
}
