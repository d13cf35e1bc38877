/* Stand-in for the measurement preferences store (consent, session and trigger URIs) that ShimmerHolder.getViewer hands out, a Firebase measurement internal (not served) under the name the code gives it, with only the members that shimmer.holder.ShimmerHolder and app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

import android.content.SharedPreferences;
import android.util.SparseArray;

public class ViewerActivity {
    public final UploadTimestamp sessionTimestamp = new UploadTimestamp();

    public ConsentRecord getConsentState() {
        return null;
    }

    public boolean isExpired(long now) {
        return false;
    }

    public void ensureBackgroundThread() {
    }

    public SharedPreferences getPrefs() {
        return null;
    }

    public SparseArray getTriggerUris() {
        return null;
    }

    public void setTriggerUris(SparseArray uris) {
    }
}
