/* Stand-in for a Firebase Crashlytics internal (firebase-crashlytics is not served) under its R8 name, with only the members that crashlytics.CrashlyticsState/CrashlyticsBridge name. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package X4;

import android.os.Bundle;

public interface a_2 {
    void e(Bundle bundle);
}
