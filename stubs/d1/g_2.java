/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package d1;

public class g_2 {
    /** R8's outlined string concatenation that PagerChangeListener calls: prefix followed by the number. */
    public static String g(String prefix, int value) { return prefix + value; }
    public static String g(String prefix, long value) { return prefix + value; }

    public static String i(String a, String b, String c) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
