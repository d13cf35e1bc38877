/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package com.google.android.gms.internal.measurement;

public final class J3_2 {
    public static java.util.function.Supplier K;
    public static void a() { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
}
