/* Stand-in for the measurement log as app.measurement.MeasurementClient hands it out, a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class AppLogger extends EventLog {
}
