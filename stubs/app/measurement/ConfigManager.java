/* Stand-in for a measurement service component that app.measurement.AppComponent hands out, a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name: each app's measurement config and the loaded event-editing scripts. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public class ConfigManager {
    public final Map<String, Object> configsByApp = new HashMap<>();
    public final EesCache eesCache = new EesCache();

    public static final class EesCache {
        public Object lookup(String appId) {
            return null;
        }
    }
}
