/* Play Billing stand-in (Play Billing is not served): BillingFlowParams.SubscriptionUpdateParams.Builder under its R8 name. */
package a1;

public final class f_2 {
    public boolean a;
    public int b;
    public int c;
}
