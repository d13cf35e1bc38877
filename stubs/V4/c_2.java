/* Play Billing stand-in (Play Billing is not served): QueryProductDetailsParams.Builder under its R8 name. */
package V4;

import java.util.List;

public final class c_2 {
    public List a;

    public final void m(List products) {
        this.a = products;
    }
}
