/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

import android.os.Bundle;

public class EventParams {
    public Bundle bundle;

    public EventParams(Bundle bundle) {
    }

    public Bundle toBundle() {
        return null;
    }
    public long screenId;
    public String screenName;
    public String screenClass;
}
