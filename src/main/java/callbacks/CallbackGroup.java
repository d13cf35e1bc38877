package callbacks;

import com.android.billingclient.api.Purchase;

import app.billing.BillingManager;

/**
 * Listener whose kind selects what answers: kind 23 hears the acknowledgement of a purchase, after
 * which the user is premium.
 */
public final class CallbackGroup implements o2.a_2 {

    public final Object subject;
    public final int kind;
    public final Object owner;

    public CallbackGroup(Object subject, int kind, Object owner) {
        this.subject = subject;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void f(n0.g_2 result) {
        switch (this.kind) {
            case 23:
                // The purchase (subject) is acknowledged: BillingManager (owner) marks the user premium.
                if (result.b == 0) {
                    BillingManager.querying = true;
                }
                return;
            default:
                return;
        }
    }
}
