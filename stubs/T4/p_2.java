/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package T4;

public class p_2 implements p5.b_2 {
    public void a(p5.a_2 handler) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
