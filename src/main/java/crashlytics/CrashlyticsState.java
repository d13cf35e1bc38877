/*
 * Shared state for CrashlyticsBridge. It starts with a placeholder handler, an empty event queue
 * and an initial sink, and passes a bridge over itself to the deferred provider's a.
 */
package crashlytics;

import S3.z_2;

import T4.p_2;

import java.util.ArrayList;

public final class CrashlyticsState {
    public volatile Y4.a_2 handler;
    public final ArrayList pendingEvents;
    public volatile X4.a_2 sink;

    public CrashlyticsState(p5.b_2 deferred) {
        this.handler = new Y4.b_2();
        this.pendingEvents = new ArrayList();
        this.sink = new z_2(14);
        ((p_2) deferred).a(new CrashlyticsBridge(this));
    }
}
