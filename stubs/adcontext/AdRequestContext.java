/* Stand-in, under the name the code gives it, for a Google Mobile Ads SDK internal (play-services-ads is not served) that app.tasks.ServiceCallTask builds: the ad response and configuration of one native ad load. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package adcontext;

import com.google.android.gms.internal.ads.tx;
import com.google.android.gms.internal.ads.yx;

public class AdRequestContext {
    public AdRequestContext(yx response, tx config, Object extra) {
    }
}
