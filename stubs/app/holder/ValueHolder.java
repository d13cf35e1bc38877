/* Stand-in, under the name the code gives it, for a sqlite-framework (its database reference holder) internal that R8 merged into app.datastore.TaskRunner; only the members that file names. TaskRunner's library kinds are not used by the app, so it does no work. */
package app.holder;

public class ValueHolder {
    public ValueHolder(int kind, Object value) {
    }
}
