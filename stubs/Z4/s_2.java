/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package Z4;

public class s_2 implements Thread.UncaughtExceptionHandler {
    public s_2(Q3.m_2 listener, Object settings, Thread.UncaughtExceptionHandler previous, W4.a_2 nativeComponent) {
    }
    public void uncaughtException(Thread thread, Throwable error) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
