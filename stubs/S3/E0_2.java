/* Stand-in for a Firebase Crashlytics/Sessions/components internal (firebase-crashlytics is not served) under its R8 name, with only the members that app.crashlytics.DispatchingCallback names. Crashlytics is not rebuilt: nothing registers its component, so these members do no work. */
package S3;

public class E0_2 implements Runnable {
    public E0_2(Object target, int kind, Object argument) {
    }
    public void run() { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
