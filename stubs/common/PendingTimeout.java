/* Stand-in under a readable name for Okio's AsyncTimeout (its watchdog queue is internal to okio), with only the members app.dynamite.WatchdogThread's kind 1 names; nothing starts that kind, so it does no work. */
package common;

public class PendingTimeout {
    public static PendingTimeout head;

    public static PendingTimeout awaitNext() throws InterruptedException {
        throw new UnsupportedOperationException("okio internal, not rebuilt");
    }

    public void onTimedOut() {
    }
}
