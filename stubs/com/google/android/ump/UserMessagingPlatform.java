/*
 * Stand-in for com.google.android.ump.UserMessagingPlatform (User Messaging Platform consent SDK,
 * not served). There is no consent form to show: loadAndShowConsentFormIfRequired records the
 * consent as obtained and reports the form dismissed without error, on the main looper.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            information.setConsentObtained();
            listener.onConsentFormDismissed(null);
        });
    }
}
