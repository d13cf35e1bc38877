/*
 * Stand-in for com.google.android.ump.ConsentInformation (User Messaging Platform consent SDK, not
 * served): the consent state, kept in the app's preferences as the real SDK keeps it. Ads may be
 * requested once consent is obtained. An update succeeds on the main looper.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {

    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public boolean canRequestAds() {
        return preferences.getBoolean("consent_obtained", false);
    }

    void setConsentObtained() {
        preferences.edit().putBoolean("consent_obtained", true).apply();
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
