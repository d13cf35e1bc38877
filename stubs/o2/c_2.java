/* Play Billing stand-in (Play Billing is not served): BillingFlowParams.Builder under its R8 name: M the products to buy, O the subscription update. */
package o2;

import java.util.ArrayList;

public final class c_2 {
    public ArrayList M;
    public a1.f_2 O;

    public final e_2 a() {
        return new e_2(M);
    }
}
