/*
 * One thread class with two run loops, chosen by the kind the constructor sets. Kind 0 drops to
 * the lowest priority and waits on its own monitor until it is interrupted. Kind 1 loops, taking
 * the next expired timeout from PendingTimeout under that class's lock and firing it. It exits
 * once awaitNext hands back the head entry. getDynamiteClassLoader constructs kind 0 and reads its
 * context class loader.
 */
package app.dynamite;

import common.PendingTimeout;

/**
 * Thread shared by two roles: kind 0 is the idle "GmsDynamite" holder thread,
 * kind 1 is the "Okio Watchdog" daemon that fires expired timeouts.
 */
public final class WatchdogThread extends Thread {
    /**
     * Only the two constructors set this, so it is always 0 or 1. Any value other than 0 falls to
     * the timeout loop.
     */
    public final int kind;

    public WatchdogThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        this.kind = 0;
    }

    public WatchdogThread() {
        super("Okio Watchdog");
        this.kind = 1;
        setDaemon(true);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Priority 19 is Android's lowest thread priority, which suits a thread that only
                // ever waits.
                android.os.Process.setThreadPriority(19);
                // Parks until interrupted; the thread only exists to carry a context class loader.
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            default:
                while (true) {
                    try {
                        while (true) {
                            PendingTimeout timeout;
                            synchronized (PendingTimeout.class) {
                                // The next entry is fetched while holding the PendingTimeout class
                                // lock. A null result just restarts the inner loop.
                                timeout = PendingTimeout.awaitNext();
                                if (timeout == null) {
                                    continue;
                                }
                                // Receiving the head entry itself clears head and ends the thread.
                                // This is the only normal exit from the loop.
                                if (timeout == PendingTimeout.head) {
                                    PendingTimeout.head = null;
                                    return;
                                }
                            }
                            // The callback runs after the class lock is released, so a slow
                            // timeout does not block other threads that take the lock.
                            timeout.onTimedOut();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
        }
    }
}
