/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package S3;

public class z_2 implements X4.a_2 {
    public z_2(int kind) {
    }
    public void e(android.os.Bundle bundle) {
    }
    public static f5.a_2 f(S3.A_2 clock) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
