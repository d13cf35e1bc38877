/* Stand-in for the measurement upload service's config (the measurement config that SuiteHelper reads through MeasurementService.config), a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class ServiceConfig extends Config {
}
