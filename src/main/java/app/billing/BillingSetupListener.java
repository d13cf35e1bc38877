/*
 * Reacts to the end of billing setup: when the result's b is 0, it marks the client connected and
 * asks billingClient for existing "inapp" and "subs" purchases. It also requests product details
 * for the in-app id and the five subscription ids. Purchase results go to BillingCallback, type 2
 * for "inapp" and type 3 for "subs". Details go to ProductDetailsCallback, type 1 for the in-app
 * list and type 0 for the subscription list, which fill BillingManager's static details fields.
 * Any other b leaves every flag and field untouched.
 */
package app.billing;

import E3.q_2;

import com.android.billingclient.api.BillingClientStateListener;

import java.util.List;

import app.tasks.l_2;
import app.tasks.m_2;
import app.tasks.n_2;

public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingManager manager;

    public BillingSetupListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBillingSetupFinished(n0.g_2 result) {
        b5.Intrinsics.e("p0", result);
        BillingManager billingManager = this.manager;
        if (result.b == 0) {
            // connected is set before any request goes out, so it already reads true while the
            // responses are pending.
            BillingManager.connected = true;
            // Both purchase queries are skipped while querying is true. The in-app one uses type
            // 2, which checks product ids; the subscription one uses type 3, which acknowledges
            // every non-pending purchase.
            if (!BillingManager.querying) {
                q_2 inAppQuery = new q_2();
                inAppQuery.J = "inapp";
                o2.b_2 billingClient = BillingManager.billingClient;
                if (billingClient != null) {
                    billingClient.e(inAppQuery, new BillingCallback(billingManager, 2));
                }
            }
            if (!BillingManager.querying) {
                q_2 subsQuery = new q_2();
                subsQuery.J = "subs";
                o2.b_2 billingClient = BillingManager.billingClient;
                if (billingClient != null) {
                    billingClient.e(subsQuery, new BillingCallback(billingManager, 3));
                }
            }
            String productIdInApp = BillingManager.productIdInApp;
            m_2 inAppProduct;
            // A null in-app id gives a null entry rather than skipping the request, so the details
            // call is still sent with a list built from null.
            if (productIdInApp != null) {
                l_2 productBuilder = new l_2();
                productBuilder.a = productIdInApp;
                productBuilder.b = "inapp";
                inAppProduct = productBuilder.a();
            } else {
                inAppProduct = null;
            }
            List inAppProducts = L3.f_2.j(inAppProduct);
            V4.c_2 inAppParamsBuilder = new V4.c_2();
            inAppParamsBuilder.m(inAppProducts);
            n_2 inAppParams = new n_2(inAppParamsBuilder);
            o2.b_2 billingClient2 = BillingManager.billingClient;
            if (billingClient2 != null) {
                // Type 1 makes ProductDetailsCallback store only the detail whose id equals
                // productIdInApp.
                billingClient2.d(inAppParams, new ProductDetailsCallback(inAppProducts, billingManager, 1));
            }
            m_2 subProduct5 = null;
            // Slots 0 to 4 map to productIdSub1 through productIdSub5. Each null id leaves its
            // slot null, and the whole array goes to L3.f_2.k.
            m_2[] subscriptionProducts = new m_2[5];
            String productIdSub1 = BillingManager.productIdSub1;
            m_2 subProduct1;
            if (productIdSub1 != null) {
                l_2 productBuilder = new l_2();
                productBuilder.a = productIdSub1;
                productBuilder.b = "subs";
                subProduct1 = productBuilder.a();
            } else {
                subProduct1 = null;
            }
            subscriptionProducts[0] = subProduct1;
            String productIdSub2 = BillingManager.productIdSub2;
            m_2 subProduct2;
            if (productIdSub2 != null) {
                l_2 productBuilder = new l_2();
                productBuilder.a = productIdSub2;
                productBuilder.b = "subs";
                subProduct2 = productBuilder.a();
            } else {
                subProduct2 = null;
            }
            subscriptionProducts[1] = subProduct2;
            String productIdSub3 = BillingManager.productIdSub3;
            m_2 subProduct3;
            if (productIdSub3 != null) {
                l_2 productBuilder = new l_2();
                productBuilder.a = productIdSub3;
                productBuilder.b = "subs";
                subProduct3 = productBuilder.a();
            } else {
                subProduct3 = null;
            }
            subscriptionProducts[2] = subProduct3;
            String productIdSub4 = BillingManager.productIdSub4;
            m_2 subProduct4;
            if (productIdSub4 != null) {
                l_2 productBuilder = new l_2();
                productBuilder.a = productIdSub4;
                productBuilder.b = "subs";
                subProduct4 = productBuilder.a();
            } else {
                subProduct4 = null;
            }
            subscriptionProducts[3] = subProduct4;

            String productIdSub5 = BillingManager.productIdSub5;
            if (productIdSub5 != null) {
                l_2 productBuilder = new l_2();
                productBuilder.a = productIdSub5;
                productBuilder.b = "subs";
                subProduct5 = productBuilder.a();
            }
            subscriptionProducts[4] = subProduct5;
            List subscriptionProductList = L3.f_2.k(subscriptionProducts);
            V4.c_2 subscriptionParamsBuilder = new V4.c_2();
            subscriptionParamsBuilder.m(subscriptionProductList);
            n_2 subscriptionParams = new n_2(subscriptionParamsBuilder);
            o2.b_2 billingClient3 = BillingManager.billingClient;
            if (billingClient3 != null) {
                // Type 0 routes the returned details into subProductDetails1 to 5 by matching ids.
                billingClient3.d(subscriptionParams, new ProductDetailsCallback(subscriptionProductList, billingManager, 0));
            }
        }
    }
}
