/*
 * Stand-in under R8's name for kotlin.text.StringsKt (kotlin-stdlib): each member hands on to the
 * real one.
 */
package o6;

import kotlin.text.StringsKt;

/**
 * Each member calls its kotlin.text.StringsKt counterpart with Kotlin's defaults filled in, so
 * P0("a.b", "/") returns "a.b".
 */
public final class h_2 {

    private h_2() {
    }

    /** isBlank */
    public static boolean A0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** startsWith */
    public static boolean K0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** removePrefix */
    public static String L0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** substringAfter */
    public static String N0(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** substringBefore */
    public static String P0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** trim */
    public static CharSequence Q0(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** endsWith */
    public static boolean t0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace(old, new) */
    public static String H0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** contains(other, ignoreCase) */
    public static boolean s0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
