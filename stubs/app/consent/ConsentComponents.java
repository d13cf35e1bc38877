/* Stand-in, under the name the code gives it, for a User Messaging Platform internal (UMP is not served) that app.util2.DispatchTask's kind 3 (load and show the consent form if required) names. It hands on to the UMP stand-in in com.google.android.ump: consent state from its ConsentInformation, the form through loadAndShowConsentFormIfRequired. */
package app.consent;

import android.content.Context;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentComponents {
    public final Object consentInfoProvider;
    public final Object formLoaderProvider;
    private ConsentComponents(Context context) {
        consentInfoProvider = new LazyProvider(() -> new ConsentInfo(UserMessagingPlatform.getConsentInformation(context)));
        formLoaderProvider = new LazyProvider(FormLoader::new);
    }
    public static ConsentComponents get(Context context) {
        return new ConsentComponents(context.getApplicationContext());
    }
}
