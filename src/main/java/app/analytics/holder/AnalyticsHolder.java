/*
 * Keeps one process-wide FirebaseAnalytics reference, volatile so a write on one thread is seen by
 * readers on others, next to a fixed lock object created once when the class loads.
 */
package app.analytics.holder;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock;

    static {
        lock = new Object();
    }
}
