/* Stand-in under a renamed name for FirebaseApp.initializeApp (firebase-common): hands on to it. */
package config;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class AppFlavor {

    private AppFlavor() {
    }

    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
