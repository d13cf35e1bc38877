/*
 * Stand-in under an R8 name for members of kotlin.text.StringsKt (kotlin-stdlib): each member the
 * code calls hands on to the real one.
 */
package app.preferences;

import kotlin.text.StringsKt;

public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    /** equals(other, ignoreCase), null-safe on both sides */
    public static boolean getBoolean(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
