/* Play Billing stand-in (Play Billing is not served), under the name the code gives it: the billing results that app.tasks.ServiceCallTask reports (response codes as Play Billing's), and create for one of its own. */
package app.tasks;

import n0.g_2;

public final class BillingResults {
    public static final g_2 OK = new g_2(0, "");
    public static final g_2 SERVICE_FAILURE = new g_2(-1, "");
    public static final g_2 ITEM_UNAVAILABLE = new g_2(4, "");
    public static final g_2 ERROR = new g_2(6, "");

    public static g_2 create(String debugMessage, int responseCode) {
        return new g_2(responseCode, debugMessage);
    }
}
