/* Stand-in, under the name the code gives it, for a Volley (R8 put it under a Google Mobile Ads name) internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

public class s3_2 {
    public byte[] b;
    public Map c;
    public List d;
}
