/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (a Google Mobile Ads SDK internal under its R8 name, not served; the ad session kinds are not rebuilt): members only. */
package com.google.android.gms.internal.ads;

public class ez {
    public void a() {
    }
}
