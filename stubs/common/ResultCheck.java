/* Play Billing stand-in (Play Billing is not served), under the name the code gives it: the result of checking a purchases reply in app.tasks.ServiceCallTask: reason is the failure reason logged, result the billing result. */
package common;

public class ResultCheck {
    public final int reason;
    public final Object result;

    public ResultCheck(int reason, int operation, Object result) {
        this.reason = reason;
        this.result = result;
    }
}
