/* Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served) under its R8 name, with only the members that app.tasks.ServiceCallTask names: the ad request configuration: f the pattern source, g and h the accepted template ids, a() its settings. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.internal.ads;

import java.util.List;

public class Dx {
    public String f;
    public List g;
    public List h;

    public R9 a() {
        return null;
    }
}
