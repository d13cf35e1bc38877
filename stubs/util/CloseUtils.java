/* Shim under the name the code gives it for play-services-basement's Preconditions (served): hands each called member on to it. */
package util;

import com.google.android.gms.common.internal.Preconditions;

public final class CloseUtils {
    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
