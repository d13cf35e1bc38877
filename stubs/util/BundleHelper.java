/* Play Billing stand-in (Play Billing is not served), under the name the code gives it: withString makes the Bundle of one string that app.tasks.ServiceCallTask sends with a purchases query. */
package util;

import android.os.Bundle;

public final class BundleHelper {
    public static Bundle withString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
