/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package Z4;

import java.util.concurrent.ExecutorService;

public class A_2 {
    public static ExecutorService a;
    public static Object a(V3.o_2 task) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
