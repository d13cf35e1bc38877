/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package d5;

import java.io.File;

public class b_2 {
    public Object J;
    public Object K;
    public Object L;
    public Object M;
    public Object N;
    public Object O;
    public static void u(File dir) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
    public static d5.b_2 k(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
