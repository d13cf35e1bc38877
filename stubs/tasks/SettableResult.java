/* Stand-in for the task implementation whose outcome is set, a Play services Tasks internal (not served under this name and these members) under the name the code gives it, with only the members that app.measurement.MeasurementTask names; nothing in the app runs those kinds. */
package tasks;

public class SettableResult extends PendingResult {
    public boolean canceled;

    public void setValue(Object value) {
    }

    public void setFailure(Exception failure) {
    }

    public void markCanceled() {
    }
}
