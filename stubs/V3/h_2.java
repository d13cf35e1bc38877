/* Stand-in for a Play services Tasks internal under its R8 name (the served play-services-tasks ships other names), with only the members that app.crashlytics.DispatchingCallback's Crashlytics cases name; Crashlytics is not rebuilt, so these members do no work. */
package V3;

public abstract class h_2 {
    public boolean i() { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
    public Object g() { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
    public Exception f() { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
    public V3.h_2 c(java.util.concurrent.Executor executor, Object listener) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
