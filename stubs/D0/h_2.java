/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package D0;

public class h_2 implements g5.a_2 {
    public h_2(int a, int b) {
    }
}
