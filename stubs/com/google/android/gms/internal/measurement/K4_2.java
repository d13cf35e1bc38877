/* Stand-in, under the name the code gives it, for a Firebase measurement internal that R8 merged into app.util2.DispatchTask; only the members that file names. Nothing in the app starts that kind, so it does no work. */
package com.google.android.gms.internal.measurement;

public class K4_2 {
    public static java.util.function.Supplier K;
}
