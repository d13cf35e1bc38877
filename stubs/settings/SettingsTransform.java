/* Stand-in for a Firebase Crashlytics settings parser (not served) that app.measurement.ConfigFlagSupplier implements; Crashlytics is not rebuilt, so nothing calls it. */
package settings;

import app.measurement.SettingsLoader;

import org.json.JSONObject;

public interface SettingsTransform {
    CachedSettings parseBackoff(SettingsLoader settingsLoader, JSONObject json);
}
