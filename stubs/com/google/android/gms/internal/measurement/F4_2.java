/* Stand-in for a Firebase measurement flag internal (not served) under its R8 name, with only the members that app.measurement.ConfigFlagSupplier names. Measurement is not rebuilt. */
package com.google.android.gms.internal.measurement;

public class F4_2 {
    public static java.util.function.Supplier K;
}
