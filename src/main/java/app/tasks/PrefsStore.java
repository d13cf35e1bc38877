package app.tasks;

import android.content.Context;

/**
 * The app's stored strings (preferences file appPreference) and the Remote Config fetch flag.
 */
public final class PrefsStore {
    public static boolean isFetching;

    private PrefsStore() {
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("appPreference", 0).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences("appPreference", 0).getString(key, null);
    }
}
