/* Stand-in for a Google Mobile Ads internal (not served) under the name the code gives it, with only the member that app.measurement.MeasurementTask names; ads internals are not rebuilt. */
package adview;

import com.google.android.gms.internal.ads.We;

public class AdBinder {
    public static void bind(AdBinder binder, We target) {
    }
}
