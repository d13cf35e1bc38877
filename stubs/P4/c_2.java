/* Stand-in for a Firebase Crashlytics internal (firebase-crashlytics is not served) under its R8 name, with only the members that crashlytics.CrashlyticsState/CrashlyticsBridge and app.testsuite.ui.SuiteHelper (the "clx" analytics event) name. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package P4;

public class c_2 extends b_2 {
    public void logEvent(String origin, android.os.Bundle params, String name) {
    }
    public w3.a_2 b(w3.a_2 listener, String origin) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
