/* Play Billing stand-in (Play Billing is not served): the listener a purchase flow reports its purchases to (a = onPurchasesUpdated). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void a(n0.g_2 result, List purchases);
}
