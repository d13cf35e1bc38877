/* Stand-in for the client's connector to the measurement service, a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

import android.content.Context;

public class ServiceConnector {
    public IMeasurementService service;

    public void ensureBackgroundThread() {
    }

    public void ensureInitialized() {
    }

    public boolean hasRemoteService() {
        return false;
    }

    public MeasurementUtils getUtils() {
        return null;
    }

    public void enqueue(Runnable task) {
    }

    public void resendConsent(boolean force) {
    }

    public EventLog getCompletionSignal() {
        return null;
    }

    public Context getContext() {
        return null;
    }

    public void onServiceUsed() {
    }

    public void onServiceDisconnected() {
    }
}
