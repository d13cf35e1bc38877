/* Stand-in for a Firebase Crashlytics internal (firebase-crashlytics is not served) under the name the code gives it: the receiver of an analytics event bundle, which app.testsuite.ui.SuiteHelper implements. Crashlytics is not rebuilt. */
package app.handlers;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(Bundle bundle);
}
