/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.measurement.EventTask, ServiceRunnable and MeasurementTask name. Measurement is not rebuilt: nothing in the app starts it. It names one kind of storage consent. */
package app.measurement;

public enum ConsentType {
    ANALYTICS_STORAGE
}
