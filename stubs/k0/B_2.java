/* Stand-in for a library internal under its R8 name (not served under this name), with only the members that app.crashlytics.DispatchingCallback names; that case does no work here. */
package k0;

public class B_2 {
}
