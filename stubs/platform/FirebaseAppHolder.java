/*
 * Stand-in under R8's name for com.google.firebase.FirebaseApp: getInstance, ensureValid
 * (checkNotDeleted) and the applicationContext field hand on to the FirebaseApp stand-in.
 */
package platform;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppHolder {

    public final Context applicationContext;

    private FirebaseAppHolder(FirebaseApp app) {
        this.applicationContext = app.getApplicationContext();
    }

    public static FirebaseAppHolder getInstance() {
        return new FirebaseAppHolder(FirebaseApp.getInstance());
    }

    /** checkNotDeleted: the default app is never deleted. */
    public void ensureValid() {
    }
}
