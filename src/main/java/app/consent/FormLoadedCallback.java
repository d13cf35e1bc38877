/* Stand-in, under the name the code gives it, for a User Messaging Platform internal (UMP is not served) that app.util2.DispatchTask's kind 3 (load and show the consent form if required) names. It hands on to the UMP stand-in in com.google.android.ump. It completes through ads.ConsentCompleteAction, so it stays beside the code and out of the build with DispatchTask until that compiles. */
package app.consent;

import android.app.Activity;
import ads.ConsentCompleteAction;
import com.google.android.ump.UserMessagingPlatform;

public final class FormLoadedCallback implements Runnable {
    private final Activity activity;
    private final ConsentCompleteAction action;
    public FormLoadedCallback(Activity activity, ConsentCompleteAction action) {
        this.activity = activity;
        this.action = action;
    }
    /** Shows the loaded form; gathering completes when it is dismissed. */
    @Override
    public void run() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, error -> action.complete());
    }
}
