/* Stand-in for a continueWith / continueWithTask completion (its continuation and the result it sets), a Play services Tasks internal (not served under this name and these members) under the name the code gives it, with only the members that app.measurement.MeasurementTask names; nothing in the app runs those kinds. */
package tasks;

public class ChainedCompletion implements SuccessListener, FailureListener {
    public SettableResult result;
    public Continuation continuation;

    public interface Continuation {
        Object then(PendingResult source) throws Exception;
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onFailure(Exception failure) {
    }
}
