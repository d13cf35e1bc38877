/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package Z4;

public class t_2 {
    public final Object b = new Object();
    public V3.i_2 c;
    public V3.i_2 f;
    public t_2(L4.g_2 app) {
    }
}
