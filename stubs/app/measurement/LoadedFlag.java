/* Stand-in for a measurement upload-service part that app.measurement.MeasurementTask creates, a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class LoadedFlag {
    public LoadedFlag(MeasurementService service) {
    }
}
