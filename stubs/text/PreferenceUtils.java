/*
 * Stand-in under an R8 name for members of kotlin.text.StringsKt (kotlin-stdlib) in the forms the
 * code calls, with their default arguments filled in: each hands on to the real one.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    /** contains(other, ignoreCase) */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** substringBefore(delimiter); the whole text when the delimiter is missing. */
    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringAfterLast(delimiter); the whole text when the delimiter is missing. */
    public static String substringAfterLast(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** startsWith(prefix) */
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** split(delimiters) with no limit */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim() */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** substringAfterLast(text, '.', missingDelimiterValue): the file extension */
    public static String getFileExtension(String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }
}
