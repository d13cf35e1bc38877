/* Play Billing stand-in (Play Billing is not served): QueryProductDetailsParams under its R8 name: the products asked for; getProductType is the first one's type. */
package app.tasks;

import java.util.List;

public final class n_2 {
    public final List a;

    public n_2(V4.c_2 builder) {
        this.a = builder.a;
    }

    public String getProductType() {
        return ((m_2) a.get(0)).b;
    }
}
