/* Stand-in, under the name the code gives it, for a DataStore (SingleProcessDataStore's file bookkeeping) internal that R8 merged into app.datastore.TaskRunner and DataStoreWrapper; only the members those files name. TaskRunner's library kinds are not used by the app, so it does no work. */
package app.datastore;

import java.util.LinkedHashSet;
import java.util.Set;

public class DataMigration {
    public static final Object activeFilesLock = new Object();
    public static final Set activeFiles = new LinkedHashSet();
    public app.functions.ProgressListener produceFile;
    public void writeData(Object data) {
        throw new UnsupportedOperationException("DataStore internal, not rebuilt");
    }
}
