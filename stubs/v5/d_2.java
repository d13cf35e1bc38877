/* Stand-in for a Firebase components/Sessions/Crashlytics internal (not served) under its R8 name, with only the members that app.measurement.SettingsLoader names. Firebase is not rebuilt: nothing registers these components. */
package v5;

public class d_2 {
    public d_2(int kind, Object component, Object name) {
    }
}
