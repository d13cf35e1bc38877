/* Play Billing stand-in (Play Billing is not served), under the name the code gives it: the result of app.tasks.ServiceCallTask's owned purchases query: the billing result and the purchases (null on failure). */
package app.tasks;

public final class PurchasesResult {
    public final Object result;
    public final Object purchases;

    public PurchasesResult(Object result, int reason, Object purchases) {
        this.result = result;
        this.purchases = purchases;
    }
}
