/* Stand-in for a Firebase components/Sessions/Crashlytics internal (not served) under its R8 name, with only the members that app.measurement.SettingsLoader names. Firebase is not rebuilt: nothing registers these components. */
package S3;

public interface C_2 {
    Object zza_2();
}
