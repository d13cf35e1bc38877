/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package U1;

public class h_2 {
    public Object J;
    public Object L;
    public Object M;
    public V3.o_2 N(Object callable) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
