/* Stand-in for the measurement client's uploader, a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

import com.google.android.gms.internal.measurement.W_2;

public class Uploader {
    public void sendLong(W_2 receiver, Long value) {
    }
}
