/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package P4;

public class b_2 {
}
