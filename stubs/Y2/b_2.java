/* Stand-in for a Firebase Crashlytics internal (firebase-crashlytics is not served) under its R8 name, with only the members that crashlytics.CrashlyticsState/CrashlyticsBridge name. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package Y2;

public class b_2 {
    public b_2(int kind, Object target) {
    }
}
