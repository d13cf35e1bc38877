/* Stand-in for a firebase-components event (its event bus is internal in the served firebase-common) under the name the code gives it; app.measurement.MeasurementTask's kind 16 delivers one, which nothing in the app runs. */
package events;

public class Event {
}
