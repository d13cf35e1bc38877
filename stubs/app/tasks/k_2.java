/* Play Billing stand-in (Play Billing is not served): PurchasesResponseListener under its R8 name. */
package app.tasks;

import java.util.List;

public interface k_2 {
    void b(n0.g_2 result, List purchases);
}
