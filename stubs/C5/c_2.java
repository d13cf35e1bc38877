/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package C5;

public class c_2 {
    public static C5.c_2 a;
    public static C5.a_2 a(C5.d_2 name) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
