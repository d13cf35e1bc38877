/* Stand-in for a measurement service component that app.measurement.AppComponent hands out, a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name: it converts events and their parameters between bundles, maps and messages. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.HashMap;

public class EventConverter {
    public void setParamValue(m1_2 param, Object value) {
    }

    public static HashMap toMap(Bundle bundle, boolean withArrays) {
        return null;
    }

    public static EventRecord fromEvent(c_2 event) {
        return null;
    }
}
