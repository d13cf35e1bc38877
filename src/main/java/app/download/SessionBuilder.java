/*
 * Turns the builder's public fields into a new Session in one build() call.
 */
package app.download;

import java.util.HashMap;

public final class SessionBuilder {
    public int flags;
    public int count;
    public String label;
    public HashMap headers;
    public HashMap params;
    public HashMap cookies;
    public HashMap extras;
    public HashMap meta;


    public final Session build() {
        Session session = new Session();
        session.headers = new HashMap<>();
        session.params = new HashMap<>();
        session.cookies = new HashMap<>();
        new HashMap<>();
        session.extras = new HashMap<>();
        session.meta = new HashMap<>();
        new HashMap<>();
        session.count = count;
        session.flags = flags;
        session.label = label;
        // These assignments replace the empty maps made above, so the session shares the builder's
        // map objects, and a null field here leaves the session's map null.
        session.headers = headers;
        session.params = params;
        session.cookies = cookies;
        session.extras = extras;
        session.meta = meta;
        session.callback = null;
        return session;
    }
}
