/* Stand-in for a Firebase Crashlytics internal (firebase-crashlytics is not served) under its R8 name, with only the members that crashlytics.CrashlyticsState/CrashlyticsBridge name. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package Y4;

public class b_2 implements a_2 {
    public void a(Z4.o_2 event) {
    }
}
