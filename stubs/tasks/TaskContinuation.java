/* Stand-in for a Play services Tasks / Crashlytics continuation (not served under this name) that app.measurement.ConfigFlagSupplier implements; Crashlytics is not rebuilt, so nothing calls it. */
package tasks;

public interface TaskContinuation {
    Object onResultReady(BaseTask task);
}
