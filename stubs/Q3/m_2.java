/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package Q3;

public class m_2 {
    public Object J;
    public m_2(Object source) {
    }
}
