/* Stand-in for kotlinx-coroutines' LimitedDispatcher (internal in the served library) under the name the code gives it, with only the members its worker, app.measurement.MeasurementTask's default kind, names; nothing in the app runs that kind. */
package dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BoundedDispatcher {
    public static AtomicIntegerFieldUpdater runningWorkers;
    public Dispatcher dispatcher;

    public Runnable pollTask() {
        return null;
    }

    public interface Dispatcher {
        boolean needsDispatch();

        void dispatch(BoundedDispatcher context, Runnable block);
    }
}
