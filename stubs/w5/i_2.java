/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package w5;

public class i_2 implements z5.a_2 {
    public Rollouts a() { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
    public static final class Rollouts {
        public U1.h_2 i;
    }
}
