/* Stand-in, under the name the code gives it, for a User Messaging Platform internal (UMP is not served) that app.util2.DispatchTask's kind 3 (load and show the consent form if required) names. It hands on to the UMP stand-in in com.google.android.ump: consent state from its ConsentInformation, the form through loadAndShowConsentFormIfRequired. */
package app.consent;

import com.google.android.ump.FormError;

public final class ConsentError {
    private final String message;
    private final int code;
    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }
    public FormError toFormError() {
        return new FormError(code, message);
    }
}
