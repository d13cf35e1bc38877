/* Stand-in for a Google Mobile Ads SDK internal base class (not served) under its R8 name, which app.util2.StringListener extends with nothing of its own (b is the listener call app.util2.StringRequest makes); the ads SDK is not rebuilt. */
package com.google.android.gms.internal.ads;

public class Ef {
    public void b(Object value) { throw new UnsupportedOperationException("ads SDK internal, not rebuilt"); }

    /** The listener call of the ads SDK kind that R8 merged into app.network.MediaResourceHandler (d); not rebuilt. */
    public void c(x3_2 value) {
    }
}
