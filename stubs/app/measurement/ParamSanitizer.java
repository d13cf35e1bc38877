/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.measurement.EventTask and ServiceRunnable name. Measurement is not rebuilt: nothing in the app starts it. It checks event parameter values and hands results to a bundle receiver (W_2). */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.W_2;

public class ParamSanitizer {
    public Object sanitizeValue(String name, Object value) {
        return null;
    }

    public void putValue(Bundle bundle, String name, Object value) {
    }

    public void sendBoolean(W_2 receiver, boolean value) {
    }

    public void returnString(String value, W_2 receiver) {
    }
}
