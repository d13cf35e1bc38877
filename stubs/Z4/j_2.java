/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package Z4;

public class j_2 {
    public j_2(Z4.t_2 dataCollection, d5.b_2 fileStore) {
    }
}
