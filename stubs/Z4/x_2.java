/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package Z4;

import android.content.Context;

public class x_2 {
    public static String h;
    public x_2(Context context, String packageName, q5.d_2 installations, Z4.t_2 dataCollection) {
    }
    public String d() { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
