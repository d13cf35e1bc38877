/* Stand-in for a Firebase measurement flag internal (not served) under its R8 name, with only the members that app.measurement.SettingsLoader and ConfigFlagSupplier name. Measurement is not rebuilt. */
package com.google.android.gms.internal.measurement;

public class T4_2 {
    public static Flag a;
    public static Flag b;
}
