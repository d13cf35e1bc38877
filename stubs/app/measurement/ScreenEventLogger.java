/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

import android.os.Bundle;

public class ScreenEventLogger {
    public Utils getUtils() { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public void logScreenTransition(ScreenRecord previous, ScreenRecord current, long timestamp, boolean force, Bundle params) { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public static final class Utils {
        public Bundle buildEventBundle(String name, Bundle params, Object filter, boolean strict) { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    }
}
