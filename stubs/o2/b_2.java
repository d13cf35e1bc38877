/*
 * Play Billing stand-in (Play Billing is not served): the billing client under its R8 name. It
 * connects at once, holds no purchase, and answers every purchase flow as cancelled: the user
 * stays unpaid. The products it knows, with their prices, are those of the catalogue file that a
 * run names in the system property "billing.products" (a .properties file of productId=formatted
 * price lines); like the store, it leaves out a product it doesn't know. It keeps the product ids
 * of the purchase flows it was asked to start, newest last. The service fields are those that
 * app.tasks.ServiceCallTask's billing calls read; this stand-in binds no service, so they stay unset.
 */
package o2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tasks.k_2;
import app.tasks.m_2;
import app.tasks.n_2;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

public final class b_2 {
    public static final String PRODUCTS_PROPERTY = "billing.products";
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;
    public final ArrayList<String> launchedFlows = new ArrayList<>();
    public com.google.android.gms.internal.play_billing.U0_2 service;
    public Context context;
    public String libraryVersion;
    public com.google.android.gms.internal.measurement.U1_2 logger;
    public boolean pendingPurchasesEnabled;
    public boolean useNewerPurchasesApi;
    public boolean useNewerDetailsApi;

    public b_2(Context context, PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** isReady */
    public final boolean b() {
        return ready;
    }

    public final void startConnection(BillingClientStateListener listener) {
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new n0.g_2(OK, ""));
        });
    }

    /** queryPurchasesAsync: nothing has been bought. */
    public final void e(E3.q_2 params, k_2 listener) {
        handler.post(() -> listener.b(new n0.g_2(OK, ""), Collections.emptyList()));
    }

    /** queryProductDetailsAsync: the details of each product asked for that the catalogue holds. */
    public final void d(n_2 params, j_2 listener) {
        ArrayList<i_2> details = new ArrayList<>();
        Properties catalogue = catalogue();
        for (Object entry : params.a) {
            if (entry == null) {
                continue;
            }
            m_2 product = (m_2) entry;
            String offerToken = product.b + ":" + product.a;
            String price = catalogue.getProperty(product.a);
            if (price == null) {
                continue;
            }
            if ("subs".equals(product.b)) {
                pricing.PriceDetails phases = new pricing.PriceDetails(Collections.singletonList(new products.Offer(price)));
                details.add(new i_2(product.a, Collections.singletonList(new h_2(offerToken, phases)), null));
            } else {
                details.add(new i_2(product.a, null, new i_2.OneTimeOffer(offerToken, price)));
            }
        }
        handler.post(() -> listener.a(new n0.g_2(OK, ""), details));
    }

    /** launchBillingFlow: the flow starts, and the user leaves it without paying. */
    public final n0.g_2 c(Activity activity, e_2 params) {
        for (Object product : params.a) {
            launchedFlows.add(product == null ? null : ((d_2) product).a.c);
        }
        handler.post(() -> purchasesListener.a(new n0.g_2(USER_CANCELED, "Purchase cancelled"), null));
        return new n0.g_2(OK, "");
    }

    /** acknowledgePurchase */
    public final void a(E3.q_2 params, a_2 listener) {
        handler.post(() -> listener.f(new n0.g_2(OK, "")));
    }

    /** The catalogue file named by billing.products; empty without one. */
    private static Properties catalogue() {
        Properties prices = new Properties();
        String path = System.getProperty(PRODUCTS_PROPERTY);
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                prices.load(in);
            } catch (IOException e) {
                // An unreadable catalogue prices nothing.
            }
        }
        return prices;
    }
}
