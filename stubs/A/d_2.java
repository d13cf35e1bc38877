/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package A;

public class d_2 {
    public static String l(String a, String b, String c) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
    public static int c(int kind) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
