/*
 * Handles billing results for BillingManager, with its behaviour chosen by the type given at
 * construction. a receives purchase updates and acknowledges each non-pending, unacknowledged
 * purchase itself through the static BillingManager.billingClient. b receives a purchase list and
 * hands purchases to BillingManager.acknowledgePurchase. f reruns a "subs" purchase query when its
 * result's b is 0. All three read static state on BillingManager, and each call on billingClient
 * is skipped while it is null.
 */
package app.billing;

import E3.q_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.tasks.k_2;

import org.json.JSONObject;

public final class BillingCallback implements o2.a_2, k_2, PurchasesUpdatedListener {
    // 2 checks purchased products against the known product ids in b(); other values handle every purchase
    public final int type;
    public final BillingManager manager;

    public BillingCallback(BillingManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final void f(n0.g_2 g_2) {
        BillingManager billingManager = this.manager;
        b5.Intrinsics.e("this$0", billingManager);
        b5.Intrinsics.e("it", g_2);
        // A "subs" query goes out only when b is 0 and BillingManager.querying is false; the new
        // type-3 callback takes the default branch of b.
        if (g_2.b == 0 && !BillingManager.querying) {
            q_2 queryParams = new q_2();
            queryParams.J = "subs";
            o2.b_2 billingClient = BillingManager.billingClient;
            if (billingClient != null) {
                billingClient.e(queryParams, new BillingCallback(billingManager, 3));
            }
        }
    }

    @Override
    public final void a(n0.g_2 result, List list) {
        BillingManager billingManager = this.manager;
        b5.Intrinsics.e("this$0", billingManager);
        b5.Intrinsics.e("p0", result);
        // A nonzero b, a null list or an empty list ends the method without acknowledging
        // anything. The debug message in result.c is only checked, and an exception from that
        // check is swallowed.
        if (result.b != 0 || list == null || list.isEmpty()) {
            try {
                b5.Intrinsics.d("getDebugMessage(...)", result.c);
                return;
            } catch (Exception exception) {
                exception.toString();
                return;
            }
        }
        for (Purchase purchase : (List<Purchase>) list) {
            b5.Intrinsics.b(purchase);
            JSONObject json = purchase.c;
            // purchaseState 4 marks a pending purchase
            if ((json.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1 && !json.optBoolean("acknowledged", true)) {
                // The "token" key is tried first, with "purchaseToken" as the fallback.
                String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                q_2 acknowledgeParams = new q_2();
                acknowledgeParams.J = purchaseToken;
                BillingCallback billingCallback = new BillingCallback(billingManager, 1);
                o2.b_2 billingClient = BillingManager.billingClient;
                if (billingClient != null) {
                    billingClient.a(acknowledgeParams, billingCallback);
                }
            }
        }
    }

    public final void b(n0.g_2 result, List list) {
        int type = this.type;
        BillingManager billingManager = this.manager;
        switch (type) {
            case 2:
                b5.Intrinsics.e("this$0", billingManager);
                b5.Intrinsics.e("result", result);
                b5.Intrinsics.e("purchasesList", list);
                if (result.b == 0) {
                    for (Purchase purchase : (List<Purchase>) list) {
                        if (purchase.c.optInt("purchaseState", 1) != 4) {
                            // The text of purchase.a() goes through o6.h_2.H0 twice, first with
                            // "[" and then with "]", each time with an empty string. The result
                            // must equal one of the six stored ids exactly; any other product is
                            // left alone.
                            String products = o6.h_2.H0(o6.h_2.H0(purchase.a().toString(), "[", ""), "]", "");
                            if (b5.Intrinsics.a(products, BillingManager.productIdSub1)
                                    || b5.Intrinsics.a(products, BillingManager.productIdSub2)
                                    || b5.Intrinsics.a(products, BillingManager.productIdSub3)
                                    || b5.Intrinsics.a(products, BillingManager.productIdSub4)
                                    || b5.Intrinsics.a(products, BillingManager.productIdSub5)
                                    || b5.Intrinsics.a(products, BillingManager.productIdInApp)) {
                                billingManager.acknowledgePurchase(purchase);
                            }
                        }
                    }
                }
                return;
            default:
                b5.Intrinsics.e("this$0", billingManager);
                b5.Intrinsics.e("result", result);
                b5.Intrinsics.e("purchasesList", list);
                // Every purchase whose state is not 4 is sent on, whatever its product id. Unlike
                // a, neither branch reads the acknowledged flag, so already acknowledged purchases
                // are sent too.
                if (result.b == 0) {
                    for (Purchase purchase : (List<Purchase>) list) {
                        if (purchase.c.optInt("purchaseState", 1) != 4) {
                            billingManager.acknowledgePurchase(purchase);
                        }
                    }
                }
                return;
        }
    }
}
