/* Stand-in, under the name the code gives it, for a Play services (R8 put it under a Google Mobile Ads name) internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package com.google.android.gms.internal.ads;

public class wb extends Exception {
    public wb(String message, Throwable cause) {
        super(message, cause);
    }
    public static wb a(String message, Throwable cause) {
        return new wb(message, cause);
    }
}
