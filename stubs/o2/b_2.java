/*
 * Play Billing stand-in (Play Billing is not served): the billing client under its R8 name. It
 * connects at once, knows every product it is asked for, holds no purchase, and answers every
 * purchase flow as cancelled: the user stays unpaid.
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

import java.util.ArrayList;
import java.util.Collections;

public final class b_2 {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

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

    /** queryProductDetailsAsync: the details of each product asked for. */
    public final void d(n_2 params, j_2 listener) {
        ArrayList<i_2> details = new ArrayList<>();
        for (Object entry : params.a) {
            if (entry == null) {
                continue;
            }
            m_2 product = (m_2) entry;
            String offerToken = product.b + ":" + product.a;
            if ("subs".equals(product.b)) {
                details.add(new i_2(product.a, Collections.singletonList(new h_2(offerToken)), null));
            } else {
                details.add(new i_2(product.a, null, new i_2.OneTimeOffer(offerToken)));
            }
        }
        handler.post(() -> listener.a(new n0.g_2(OK, ""), details));
    }

    /** launchBillingFlow: the flow starts, and the user leaves it without paying. */
    public final n0.g_2 c(Activity activity, e_2 params) {
        handler.post(() -> purchasesListener.a(new n0.g_2(USER_CANCELED, "Purchase cancelled"), null));
        return new n0.g_2(OK, "");
    }

    /** acknowledgePurchase */
    public final void a(E3.q_2 params, a_2 listener) {
        handler.post(() -> listener.f(new n0.g_2(OK, "")));
    }
}
