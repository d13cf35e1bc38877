/* Stand-in, under the name the code gives it, for a Volley (R8 put it under a Google Mobile Ads name) internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

public class j3_2 {
    public byte[] a;
    public String b;
    public long c;
    public long d;
    public long e;
    public long f;
    public Map g;
    public List h;
}
