/* Play Billing stand-in (Play Billing is not served): BillingFlowParams under its R8 name: the products of one purchase flow. */
package o2;

import java.util.List;

public final class e_2 {
    public final List a;

    public e_2(List products) {
        this.a = products;
    }
}
