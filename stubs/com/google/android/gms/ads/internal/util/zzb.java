/* Stand-in, under the name the code gives it, for a Google Mobile Ads internal that R8 merged into app.util2.DispatchTask; only the members that file names. Nothing in the app starts that kind, so it does no work. */
package com.google.android.gms.ads.internal.util;

public abstract class zzb {
    public void zza() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
