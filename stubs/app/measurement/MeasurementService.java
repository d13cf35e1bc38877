/* Stand-in, under the name the code gives it, for a Firebase measurement internal that R8 merged into app.util2.DispatchTask; only the members that file names. Nothing in the app starts that kind, so it does no work. */
package app.measurement;

import android.os.Bundle;

public class MeasurementService {
    public boolean inBackground;
    public SessionTracker sessionTracker;
    public void checkOnWorkerThread() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public MeasurementLogger getLogger() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public Prefs getPrefs() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public Config getConfig() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public EventLogger getEventLogger() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
    public static final class SessionTracker {
        public Object timeoutTask;

        public void endSession(long elapsed, boolean a, boolean b) {
            throw new UnsupportedOperationException("library internal, not rebuilt");
        }
    }
    public static final class Prefs {
        public final java.util.concurrent.atomic.AtomicBoolean backgroundedFlag = new java.util.concurrent.atomic.AtomicBoolean();
    }
    public static final class Config {
        public boolean isServiceMode() {
            throw new UnsupportedOperationException("library internal, not rebuilt");
        }

        public boolean getBoolean(String appId, Object flag) {
            throw new UnsupportedOperationException("library internal, not rebuilt");
        }
    }
    public static final class EventLogger {
        public void logEvent(long timestamp, Bundle params, String origin, String name) {
            throw new UnsupportedOperationException("library internal, not rebuilt");
        }
    }
}
