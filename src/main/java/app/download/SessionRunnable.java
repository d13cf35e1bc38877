/*
 * Wraps a Session as a Runnable, so a thread or executor can call its start() through run().
 */
package app.download;

import listeners.PageChangeListener;

public final class SessionRunnable implements Runnable {
    public final Session session;

    public SessionRunnable(Session session, PageChangeListener pageChangeListener) {
        this.session = session;
    }

    @Override
    public final void run() {
        Session session2 = this.session;
        session2.start();
    }
}
