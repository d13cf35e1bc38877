/*
 * Receives product detail lists requested by BillingSetupListener and stores matching entries in
 * BillingManager's static details fields, which launchSub and launchInApp later read. The
 * requested productList decides the case: when it is empty the relevant fields are cleared,
 * otherwise each returned detail is matched by its c field against the stored ids. An empty
 * returned list changes nothing, and any exception is swallowed.
 */
package app.billing;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetailsCallback implements o2.j_2 {
    // 0 stores the subscription details, other values the in-app details
    public final int type;
    public final List productList;
    public final BillingManager manager;

    public ProductDetailsCallback(List productList, BillingManager manager, int type) {
        this.type = type;
        this.productList = productList;
        this.manager = manager;
    }

    /**
     * result's fields are never read, so details are stored whatever outcome code it carries.
     */
    public final void a(n0.g_2 result, ArrayList arrayList) {
        int type = this.type;
        BillingManager billingManager = this.manager;
        List productList = this.productList;
        switch (type) {
            case 0:
                b5.Intrinsics.e("$productList", productList);
                b5.Intrinsics.e("this$0", billingManager);
                b5.Intrinsics.e("<anonymous parameter 0>", result);
                try {
                    if (!arrayList.isEmpty()) {
                        if (!productList.isEmpty()) {
                            // The else-if chain stops at the first matching id, so if two
                            // subscription ids are equal only the lower-numbered slot is filled.
                            // Details matching no id are ignored, and slots with no returned
                            // detail keep their earlier value.
                            for (o2.i_2 productDetails : (ArrayList<o2.i_2>) arrayList) {
                                String productId = productDetails.c;
                                if (b5.Intrinsics.a(productId, BillingManager.productIdSub1)) {
                                    BillingManager.subProductDetails1 = productDetails;
                                } else if (b5.Intrinsics.a(productId, BillingManager.productIdSub2)) {
                                    BillingManager.subProductDetails2 = productDetails;
                                } else if (b5.Intrinsics.a(productId, BillingManager.productIdSub3)) {
                                    BillingManager.subProductDetails3 = productDetails;
                                } else if (b5.Intrinsics.a(productId, BillingManager.productIdSub4)) {
                                    BillingManager.subProductDetails4 = productDetails;
                                } else if (b5.Intrinsics.a(productId, BillingManager.productIdSub5)) {
                                    BillingManager.subProductDetails5 = productDetails;
                                }
                            }
                        } else {
                            // Clearing happens only when the returned list is non-empty but the
                            // requested one is empty.
                            BillingManager.subProductDetails1 = null;
                            BillingManager.subProductDetails2 = null;
                            BillingManager.subProductDetails3 = null;
                            BillingManager.subProductDetails4 = null;
                            BillingManager.subProductDetails5 = null;
                        }
                    }
                } catch (Exception exception) {
                    // A null arrayList or a non-details element throws inside the try and ends
                    // here. Fields already assigned keep their new values.
                    exception.toString();
                }
                return;
            default:
                b5.Intrinsics.e("$productList", productList);
                b5.Intrinsics.e("this$0", billingManager);
                b5.Intrinsics.e("<anonymous parameter 0>", result);
                try {
                    if (!arrayList.isEmpty()) {
                        if (!productList.isEmpty()) {
                            for (o2.i_2 productDetails : (ArrayList<o2.i_2>) arrayList) {
                                // When several returned details share productIdInApp, the last one
                                // in the list wins.
                                if (b5.Intrinsics.a(productDetails.c, BillingManager.productIdInApp)) {
                                    BillingManager.inAppProductDetails = productDetails;
                                }
                            }
                        } else {
                            BillingManager.inAppProductDetails = null;
                        }
                    }
                } catch (Exception exception) {
                    exception.toString();
                }
                return;
        }
    }
}
