/* Stand-in for a Play services Tasks internal under its R8 name (the served play-services-tasks ships other names), with only the members that app.crashlytics.DispatchingCallback's Crashlytics cases name; Crashlytics is not rebuilt, so these members do no work. */
package V3;

public abstract class o_2 extends V3.h_2 {
    public V3.o_2 d(java.util.concurrent.Executor executor, Object listener) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
    public V3.o_2 j(java.util.concurrent.Executor executor, Object continuation) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
