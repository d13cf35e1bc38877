/* Stand-in for a Firebase measurement parcel (not served) under the name the code gives it; app.measurement.app/measurement files name it. Measurement is not rebuilt. */
package app.measurement;

public class QueuedEvent {
    public UserProperty property;
}
