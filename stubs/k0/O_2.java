/* Stand-in for a library internal under its R8 name (not served under this name), with only the members that app.crashlytics.DispatchingCallback names; that case does no work here. */
package k0;

public class O_2 {
    public void g(k0.B_2 owner, int kind) { throw new UnsupportedOperationException("Crashlytics is not rebuilt"); }
}
