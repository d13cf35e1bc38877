/* Play Billing stand-in (Play Billing is not served): the listener a billing connection reports to. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(n0.g_2 result);
}
