/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.measurement.EventTask and ServiceRunnable name. Measurement is not rebuilt: nothing in the app starts it. It is the client of the remote measurement service (IMeasurementService). */
package app.measurement;

public class MeasurementHost {
    public IMeasurementService service;

    public MeasurementService.Prefs getPrefs() {
        return null;
    }

    public AppMeasurer getIdentityStore() {
        return null;
    }

    public MeasurementLogger getLogger() {
        return null;
    }

    public ParamSanitizer getUtils() {
        return null;
    }

    public void onServiceSuccess() {
    }

    public void checkThread() {
    }

    public void checkReady() {
    }

    public AppRequest createRequest(boolean forService) {
        return null;
    }

    public void runOnService(Runnable task) {
    }
}
