/* Stand-in for Firebase measurement's AppMeasurementDynamiteService (play-services-measurement is not served), with only the member that app.measurement.ServiceRunnable names: its measurement context J. Measurement is not rebuilt: nothing in the app loads the service. */
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public app.measurement.Measurement J;
}
