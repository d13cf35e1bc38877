/*
 * Holds the User Messaging Platform ConsentInformation for an app context. It is fetched once in
 * the constructor and kept in a final field, alongside a static volatile instance slot and a
 * companion ConfigFlagSupplier.
 */
package ads;

import app.measurement.ConfigFlagSupplier;

import android.content.Context;

import b5.S_2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {

    // =================================================================
    // Companion Object (Singleton Pattern)
    // =================================================================

    public static final ConfigFlagSupplier companion = new ConfigFlagSupplier(25, 0);

    /**
     * Because the field is volatile, an instance written here by one thread is visible to reads on
     * other threads.
     */
    public volatile static ConsentManager instance;

    // =================================================================
    // Member Variables
    // =================================================================

    public final ConsentInformation consentInformation;

    // =================================================================
    // Constructor
    // =================================================================

    public ConsentManager(Context context) {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(context);
        S_2.d("getConsentInformation(...)", information);
        // The field is final, so each ConsentManager keeps the information object it was built
        // with.
        this.consentInformation = information;
    }
}
