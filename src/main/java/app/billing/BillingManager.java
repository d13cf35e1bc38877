/*
 * Holds billing state shared through static fields and starts purchase flows. The product ids, the
 * details that ProductDetailsCallback stores, the connected and querying flags and billingClient
 * are all static, so every instance and every callback sees the same values. launchSub and
 * launchInApp build a one-product flow request from stored details and start it on billingClient.
 * Each shows a short Toast when the outcome is not 0. acknowledgePurchase sends a purchase's token
 * back to billingClient.
 */
package app.billing;

import E3.q_2;

import android.app.Activity;
import android.widget.Toast;

import callbacks.CallbackGroup;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.U1_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class BillingManager {
    public static o2.i_2 inAppProductDetails;
    public static o2.i_2 subProductDetails1;
    public static o2.i_2 subProductDetails2;
    public static o2.i_2 subProductDetails3;
    public static o2.i_2 subProductDetails4;
    public static o2.i_2 subProductDetails5;
    public static String productIdInApp;
    public static String productIdSub1;
    public static String productIdSub2;
    public static String productIdSub3;
    public static String productIdSub4;
    public static String productIdSub5;

    public static boolean connected;
    public static boolean querying;
    public static o2.b_2 billingClient;

    /**
     * Type 0 takes the default branch of BillingCallback.b, which acknowledges every non-pending
     * purchase regardless of product id.
     */
    public final BillingCallback purchasesListener = new BillingCallback(this, 0);
    public final BillingSetupListener setupListener = new BillingSetupListener(this);

    public static void launchSub(Activity activity, o2.i_2 productDetails) {
        b5.Intrinsics.e("activity", activity);
        o2.h_2 subscriptionOfferDetails = null;

        // Only the first entry of productDetails.h is used. When h is null, no params object is
        // built and the list is made from null.
        if (productDetails.h != null) {
            productDetails.h.isEmpty();
            subscriptionOfferDetails = (o2.h_2) productDetails.h.get(0);
        }

        o2.d_2 productDetailsParams = null;
        if (subscriptionOfferDetails != null) {
            U1_2 builder = new U1_2();
            builder.K_3 = productDetails;

            if (productDetails.a() != null) {
                productDetails.a().getClass();
                builder.L = productDetails.a().b;
            }
            // This overwrites the value copied from productDetails.a(), so the params always carry
            // the chosen offer's a field.
            builder.L = subscriptionOfferDetails.a;

            if (builder.K_3 == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            } else if (builder.L != null) {
                productDetailsParams = new o2.d_2(builder);
            } else {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
        }

        List productDetailsParamsList = L3.f_2.j(productDetailsParams);
        o2.c_2 builder2 = new o2.c_2();
        a1.f_2 updateParams = new a1.f_2();
        updateParams.b = 0;
        updateParams.c = 0;
        updateParams.a = true;
        builder2.O = updateParams;
        builder2.M = new ArrayList(productDetailsParamsList);
        o2.e_2 billingFlowParams = builder2.a();
        o2.b_2 client = billingClient;
        Integer responseCode = null;
        if (client != null) {
            n0.g_2 result = client.c(activity, billingFlowParams);
            responseCode = result != null ? Integer.valueOf(result.b) : null;
        }
        // Outcome mapping: 0 shows nothing and 3 shows "Billing Unavailable!!". Any other code, or
        // null from a null client or a null result, shows "Something Went Wrong!".
        if (responseCode == null || responseCode != 0) {
            Toast.makeText(activity, responseCode == null || responseCode != 3 ? "Something Went Wrong!" : "Billing Unavailable!!", 0).show();
        }
    }

    /**
     * Unlike launchSub, the offer token comes only from _productDetails.a().b. Details whose a()
     * is null therefore fail with the offerToken NullPointerException before any flow starts.
     */
    public static void launchInApp(Activity _inappActivity, o2.i_2 _productDetails) {
        _productDetails.a();

        U1_2 builder = new U1_2();

        builder.K_3 = _productDetails;

        if (_productDetails.a() != null) {
            _productDetails.a().getClass();
            builder.L = _productDetails.a().b;
        }

        if (builder.K_3 == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (builder.L == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
        }

        List productDetailsParamsList = L3.f_2.j(new o2.d_2(builder));
        o2.c_2 builder3 = new o2.c_2();
        a1.f_2 updateParams = new a1.f_2();
        updateParams.b = 0;
        updateParams.c = 0;
        updateParams.a = true;
        builder3.O = updateParams;
        builder3.M = new ArrayList(productDetailsParamsList);
        o2.e_2 flowParams = builder3.a();
        o2.b_2 client = billingClient;
        n0.g_2 result = null;
        if (client != null) {
            result = client.c(_inappActivity, flowParams);
        }

        Integer responseCode = result != null ? Integer.valueOf(result.b) : null;

        // Only code 0 returns silently. A null code, from a null client or a null result, falls
        // through to the Toast.
        if (responseCode != null) {
            if (responseCode.intValue() == 0) {
                return;
            }
        }
        Toast.makeText(_inappActivity, responseCode != null && responseCode.intValue() == 3 ? "Billing Unavailable!!" : "Something Went Wrong!", 0).show();
    }

    /**
     * The token is read from "token" with "purchaseToken" as fallback. The acknowledgement is sent
     * with a CallbackGroup holding the purchase and this manager, and nothing is sent while
     * billingClient is null.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        JSONObject json = purchase.c;
        String purchaseToken = json.optString("token", json.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        q_2 acknowledgeParams = new q_2();
        acknowledgeParams.J = purchaseToken;
        o2.b_2 client = billingClient;
        if (client != null) {
            client.a(acknowledgeParams, new CallbackGroup(purchase, 23, this));
        }
    }
}
