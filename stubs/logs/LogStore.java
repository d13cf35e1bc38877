/* Stand-in for a Firebase Crashlytics log store (not served) that app.measurement.ConfigFlagSupplier implements as a no-op store; Crashlytics is not rebuilt, so nothing calls it. */
package logs;

public interface LogStore {
    void onInit();

    String getTag();

    void onEvent(String message, long timestamp);
}
