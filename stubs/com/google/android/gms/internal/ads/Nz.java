/* Stand-in for a Google Mobile Ads SDK internal (not served) under its R8 name, a ToStringHelper (its class name and last value holder), with only the members that app.measurement.MeasurementTask's toString names; ads internals are not rebuilt. */
package com.google.android.gms.internal.ads;

public class Nz {
    public Object O;

    public Nz(String className, int kind) {
    }
}
