/*
 * Stand-in under an R8 name for members of kotlin.text.StringsKt (kotlin-stdlib): each member the
 * code calls hands on to the real one.
 */
package text;

import kotlin.text.StringsKt;

public final class StringUtils {

    private StringUtils() {
    }

    /** startsWith(prefix, ignoreCase); a null text starts with nothing. */
    public static boolean startsWithText(String text, String prefix, boolean ignoreCase) {
        return text != null && StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** contains(other, ignoreCase) */
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf$default(text, string, startIndex, ignoreCase, mask, null): mask bits 2 and 4 take the defaults */
    public static int indexOfText(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** requireNonNegativeLimit */
    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
