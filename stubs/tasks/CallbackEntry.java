/* Stand-in for a listener entry (its lock or continuation and its callback), a Play services Tasks internal (not served under this name and these members) under the name the code gives it, with only the members that app.measurement.MeasurementTask names; nothing in the app runs those kinds. */
package tasks;

public class CallbackEntry implements SuccessListener, FailureListener {
    public Object handle;
    public Object callback;

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onFailure(Exception failure) {
    }

    public void onCanceled() {
    }
}
