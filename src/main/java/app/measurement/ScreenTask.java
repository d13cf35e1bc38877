/*
 * A Runnable with three behaviours chosen by kind, reading positional slots filled by its one
 * constructor. Kind 0 updates the service's current screen and the app that owns it. Kind 1
 * forwards a property and timestamp to a ScreenCallbackSink. Any other kind logs a screen_view
 * transition between two ScreenRecords. Slot types depend on kind, so callers must pass objects
 * that match the casts in run.
 */
package app.measurement;

import android.os.Bundle;

public final class ScreenTask implements Runnable {
    public final int kind;
    public final Object name;
    public final Object value;
    public final Object holder;
    public final long timestamp;
    public final Object owner;

    public ScreenTask(Object obj, Object obj2, Object obj3, Object obj4, long j, int i) {
        this.kind = i;
        this.name = obj2;
        this.value = obj3;
        this.holder = obj4;
        this.timestamp = j;
        this.owner = obj;
    }

    @Override
    public final void run() {
        ScreenRecord screenRecord = null;
        switch (kind) {
            case 0: {
                String str = (String) name;
                MeasurementService service;
                String str2;
                // A null name clears the current screen, but only when no app owns it or the same
                // app asks. For example, with currentScreenApp "a", a clear from "b" returns
                // without changing anything.
                if (str == null) {
                    service = ((ServiceHolder) owner).measurementService;
                    str2 = (String) value;
                    service.getScheduler().checkThread();
                    String str3 = service.currentScreenApp;
                    if (str3 != null && !str3.equals(str2)) {
                        return;
                    }
                } else {
                    // A named screen replaces the current one whichever app held it.
                    String str4 = (String) holder;
                    long j2 = timestamp;
                    screenRecord = new ScreenRecord(j2, str4, str);
                    service = ((ServiceHolder) owner).measurementService;
                    str2 = (String) value;
                    service.getScheduler().checkThread();
                    String str3 = service.currentScreenApp;
                    if (str3 != null) {
                        str3.equals(str2);
                    }
                }
                service.currentScreenApp = str2;
                service.currentScreen = screenRecord;
                return;
            }
            case 1:
                ((ScreenCallbackSink) owner).setProperty((String) name, (String) value, holder, this.timestamp);
                return;
            default:
                ScreenEventLogger screenLogger = (ScreenEventLogger) owner;
                Bundle bundle = (Bundle) name;
                ScreenRecord screenRecord2 = (ScreenRecord) value;
                ScreenRecord screenRecord3 = (ScreenRecord) holder;
                // The caller's bundle loses screen_name and screen_class in place before the event
                // bundle is built.
                if (bundle != null) {
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                Bundle params = screenLogger.getUtils().buildEventBundle("screen_view", bundle, null, false);
                screenLogger.logScreenTransition(screenRecord2, screenRecord3, this.timestamp, true, params);
                return;
        }
    }
}
