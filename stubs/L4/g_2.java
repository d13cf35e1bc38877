/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback and app.measurement.SettingsLoader name. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package L4;

import android.content.Context;

public class g_2 {
    public Context a;
    public Options c;
    public static g_2 c() { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
    public Object b(Class type) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
    public void a() { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
    public static final class Options {
        public String b;
    }
}
