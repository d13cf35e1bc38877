/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback and app.measurement.SettingsLoader name. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package f5;

public class a_2 {
    public a_2() {
    }
    public a_2(long expiresAtMillis, K.s_2 sessionData, v0.j_2 featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
    }
}
