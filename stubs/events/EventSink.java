/* Stand-in for a Firebase Crashlytics analytics event sink (not served) that app.measurement.ConfigFlagSupplier implements; Crashlytics is not rebuilt, so nothing calls it. */
package events;

import android.os.Bundle;

public interface EventSink {
    void logBundle(Bundle bundle);
}
