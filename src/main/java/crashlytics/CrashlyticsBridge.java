/*
 * Routes events and bundles to whatever handler and sink the shared CrashlyticsState currently
 * holds. Once the deferred provider arrives, d registers a listener and swaps in a new handler and
 * sink. Until then, events pass to the placeholder handler and are also queued, and d replays that
 * queue into the new handler before the swap.
 */
package crashlytics;

import Z4.o_2;

import android.os.Bundle;
import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class CrashlyticsBridge implements Y4.a_2, X4.a_2, p5.a_2 {
    public final CrashlyticsState state;

    public CrashlyticsBridge(CrashlyticsState crashlyticsState) {
        this.state = crashlyticsState;
    }

    @Override
    public final void a(o_2 event) {
        CrashlyticsState crashlyticsState = this.state;
        // Queueing and hand-off share the state's lock with the replay in d, so each event is
        // either queued before the replay or goes to the new handler.
        synchronized (crashlyticsState) {
            // Events are only queued while the placeholder handler is active.
            if (crashlyticsState.handler instanceof Y4.b_2) {
                crashlyticsState.pendingEvents.add(event);
            }
            crashlyticsState.handler.a(event);
        }
    }

    @Override
    public final void e(Bundle bundle) {
        this.state.sink.e(bundle);
    }

    @Override
    public final void d(p5.c_2 provider) {
        CrashlyticsState crashlyticsState = this.state;
        crashlyticsState.getClass();
        String tag = "FirebaseCrashlytics";
        Log.isLoggable(tag, 3);
        P4.b_2 connector = (P4.b_2) provider.get();
        Y2.b_2 connectorWrapper = new Y2.b_2(15, connector);

        w3.a_2 listener = new w3.a_2(22, 0);
        P4.c_2 connectorImpl = (P4.c_2) connector;
        // Register under the "clx" origin first, falling back to "crash".
        w3.a_2 registration = connectorImpl.b(listener, "clx");
        // If neither origin registers, the placeholder handler and sink stay, and events keep
        // being queued.
        if (registration == null) {
            Log.isLoggable(tag, 3);
            registration = connectorImpl.b(listener, "crash");
        }

        if (registration != null) {
            Log.isLoggable(tag, 3);
            Q3.o_2 eventHandler = new Q3.o_2(11);

            X4.c_2 eventSink = new X4.c_2(connectorWrapper, TimeUnit.MILLISECONDS);

            // Replay and swap happen under one lock, so no event arriving through a slips between
            // them.
            synchronized (this.state) {
                Iterator it = crashlyticsState.pendingEvents.iterator();
                while (it.hasNext()) {
                    o_2 pending = (o_2) it.next();
                    eventHandler.a(pending);
                }
                listener.L = eventHandler;
                listener.K = eventSink;
                crashlyticsState.handler = eventHandler;
                crashlyticsState.sink = eventSink;
            }
        }
    }
}
