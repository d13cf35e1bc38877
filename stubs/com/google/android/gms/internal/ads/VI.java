/* Stand-in for a Firebase measurement internal that R8 put under a Google Mobile Ads name (neither is served), with only the member that app.measurement.EventTask names: D maps a name from one table to the other (none mapped here). Measurement is not rebuilt. */
package com.google.android.gms.internal.ads;

public final class VI {
    public static String D(String name, String[] from, String[] to) {
        return null;
    }
}
