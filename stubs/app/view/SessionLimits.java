/* Stand-in for Firebase Crashlytics' session settings (not served): the most custom exception events and complete sessions kept, as app.measurement.ConfigFlagSupplier builds them. */
package app.view;

public final class SessionLimits {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public SessionLimits(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
