/*
 * Keeps boolean flags in the private "appPreference" preferences file, which each call opens by
 * name.
 */
package app.utils;

import android.content.Context;

/**
 * Flags stored in the "appPreference" file.
 */
public final class CloseUtils {

    private CloseUtils() {
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("appPreference", 0).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates memory at once and saves to disk later, so an immediate getBoolean sees
        // the new value.
        context.getSharedPreferences("appPreference", 0).edit().putBoolean(key, value).apply();
    }
}
