/*
 * Stand-in for Fast Android Networking's ANRequestQueue (not served): runs each request on a
 * background thread.
 */
package app.download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestQueue {
    private static final RequestQueue instance = new RequestQueue();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static RequestQueue getInstance() {
        return instance;
    }

    public void addRequest(Session session) {
        executor.execute(new SessionRunnable(session, null));
    }
}
