/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.measurement.EventTask and ServiceRunnable name. Measurement is not rebuilt: nothing in the app starts it. It wraps an app id for logging (MeasurementLogger.safeAppId). */
package app.measurement;

public class ApplicationTag {
}
