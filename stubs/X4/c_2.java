/* Stand-in for a Firebase Crashlytics internal (firebase-crashlytics is not served) under its R8 name, with only the members that crashlytics.CrashlyticsState/CrashlyticsBridge name. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package X4;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public class c_2 implements a_2 {
    public c_2(Y2.b_2 connector, TimeUnit unit) {
    }
    public void e(Bundle bundle) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
