/* Stand-in, under the name the code gives it, for a Volley (R8 put it under a Google Mobile Ads name) internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package com.google.android.gms.internal.ads;

public final class A3_2 {
    public static void a(String format, Object... args) {
    }
    public static void b(String format, Object... args) {
    }
}
