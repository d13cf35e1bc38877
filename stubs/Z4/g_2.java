/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package Z4;

import android.content.Context;

public class g_2 {
    public static int d(Context context, String name, String type) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
    public static String e(byte[] bytes) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
