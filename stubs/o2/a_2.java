/* Play Billing stand-in (Play Billing is not served): AcknowledgePurchaseResponseListener under its R8 name. */
package o2;

public interface a_2 {
    void f(n0.g_2 result);
}
