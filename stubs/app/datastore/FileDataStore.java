/* Stand-in, under the name the code gives it, for a DataStore (SingleProcessDataStore) internal that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. */
package app.datastore;

import java.io.File;

public class FileDataStore {
    public final StateHolder stateHolder = new StateHolder();
    public File file;

    public File file() {
        return file;
    }

    public static final class StateHolder {
        public Object value;

        public void update(Object state) {
            value = state;
        }
    }
}
