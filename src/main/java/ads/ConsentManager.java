package ads;

import Q3.U_2;
import Q3.Y_2;

import app.measurement.ConfigFlagSupplier;

import android.content.Context;

import b5.S_2;

/**
 * Wraps the consent information for a context. The instance field is volatile, so a value written
 * on one thread is seen by others.
 */
public final class ConsentManager {

    // =================================================================
    // Companion Object (Singleton Pattern)
    // =================================================================

    public static final ConfigFlagSupplier companion = new ConfigFlagSupplier(25, 0);

    public volatile static ConsentManager instance;

    // =================================================================
    // Member Variables
    // =================================================================

    public final Y_2 consentInformation;

    // =================================================================
    // Constructor
    // =================================================================

    public ConsentManager(Context context) {
        // The cast to Y_2 throws ClassCastException if another type is returned.
        Y_2 information = (Y_2) ((U_2) Q3.c_2.j(context).l).zza_2();
        S_2.d("getConsentInformation(...)", information);
        this.consentInformation = information;
    }
}
