/* Stand-in for a Firebase components/Sessions/Crashlytics internal (not served) under its R8 name, with only the members that app.measurement.SettingsLoader names. Firebase is not rebuilt: nothing registers these components. */
package f5;

import org.json.JSONObject;

public interface c_2 {
    a_2 c(app.measurement.SettingsLoader timeProvider, JSONObject settingsJson);
}
