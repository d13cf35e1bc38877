/* Stand-in for a Firebase measurement parcel (not served) under the name the code gives it; app.measurement.app/measurement files name it. Measurement is not rebuilt. */
package app.measurement;

public class EventRecord {
    public String name;
    public EventParams params;
    public String origin;
    public long timestamp;

    public EventRecord(String name, EventParams params, String origin, long timestamp) {
    }
}
