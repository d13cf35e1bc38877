/* Stand-in for a Firebase Crashlytics internal (firebase-crashlytics is not served) under its R8 name, with only the members that crashlytics.CrashlyticsState/CrashlyticsBridge name. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package Q3;

public class o_2 implements Y4.a_2 {
    public o_2(int kind) {
    }
    public void a(Z4.o_2 event) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
