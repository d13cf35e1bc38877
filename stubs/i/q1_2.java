/* Stand-in under an R8 name shared by a Firebase components container and a Crashlytics log store (firebase-crashlytics is not served), with only the members that app.crashlytics.DispatchingCallback names; Crashlytics is not rebuilt, so these members do no work. */
package i;

public class q1_2 {
    public q1_2() {
    }
    public q1_2(String sessionId, Object fileStore, Object worker) {
    }
    public Object a(Class type) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
    public p5.b_2 i(Class type) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
