/* Stand-in for a task, a Play services Tasks internal (not served under this name and these members) under the name the code gives it, with only the members that app.measurement.MeasurementTask names; nothing in the app runs those kinds. */
package tasks;

import java.util.concurrent.Executor;

public class PendingResult {
    public Exception getFailure() {
        return null;
    }

    public Object getValue() {
        return null;
    }

    public PendingResult addSuccessListener(Executor executor, Object listener) {
        return this;
    }

    public PendingResult addFailureListener(Executor executor, Object listener) {
        return this;
    }

    public PendingResult addCanceledListener(Executor executor, Object listener) {
        return this;
    }
}
