/* Stand-in, under the name the code gives it, for a Koin (Scope) internal that R8 merged into app.datastore.TaskRunner; only the members that file names. TaskRunner's library kinds are not used by the app, so it does no work. */
package app.di.scope;

import java.util.ArrayList;

public class DiScope {
    public boolean closed;
    public Object source;
    public app.di.core.DiContainer container;
    public String id;
    public ArrayList closeCallbacks = new ArrayList();
}
