/* Stand-in for the Firebase measurement (AppMeasurement) API interface under its R8 name (not served); app.analytics.proxy.MeasurementServiceBase implements it. Measurement is not rebuilt. */
package S3;

public interface I0_2 {
}
