/* Play Billing stand-in (Play Billing is not served): ProductDetailsResponseListener under its R8 name. */
package o2;

import java.util.ArrayList;

public interface j_2 {
    void a(n0.g_2 result, ArrayList productDetails);
}
