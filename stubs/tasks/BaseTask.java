/* Stand-in for a Play services Tasks task (not served under this name), with only the members that app.measurement.ConfigFlagSupplier's continuation calls; Crashlytics, its only user, is not rebuilt. */
package tasks;

public abstract class BaseTask {
    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
