/* Stand-in, under the name the code gives it, for a User Messaging Platform internal (UMP is not served) that app.util2.DispatchTask's kind 3 (load and show the consent form if required) names. It hands on to the UMP stand-in in com.google.android.ump. It completes through ads.ConsentCompleteAction, so it stays beside the code and out of the build with DispatchTask until that compiles. */
package app.consent;

import ads.ConsentCompleteAction;
import com.google.android.ump.FormError;

public final class FormErrorCallback implements FormFailureListener {
    private final ConsentCompleteAction action;
    public FormErrorCallback(int kind, ConsentCompleteAction action) {
        this.action = action;
    }
    /** Gathering ends on a form error too, as the consent manager's callers expect. */
    @Override
    public void onFailure(FormError error) {
        action.complete();
    }
}
