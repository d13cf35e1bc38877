/* Stand-in for firebase-components' event bus (internal in the served firebase-common) under the name the code gives it, with only the members app.measurement.MeasurementTask's kinds 16 and 17 name; nothing in the app runs them. */
package events;

import signals.Signal;

public class EventHub {
    public void deliver(Event event) {
    }

    public void deliver(Signal signal) {
    }
}
