/* Stand-in for a Firebase measurement flag internal (not served) under its R8 name, with only the members that app.measurement.SettingsLoader, ConfigFlagSupplier and app.tasks.ServiceCallTask name. Measurement is not rebuilt. */
package com.google.android.gms.internal.measurement;

public class E4_2 {
    public static java.util.function.Supplier K;

    public static boolean a() {
        return false;
    }
}
