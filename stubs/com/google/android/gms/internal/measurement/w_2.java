/* Stand-in for a Firebase measurement internal (not served) under its R8 name, with only the members that app.measurement.EventTask names; measurement is not rebuilt: nothing in the app starts it. The event-editing script (EES) evaluator; c holds its edited and created events. */
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.wG;

public class w_2 {
    public wG c;

    public boolean b(c_2 event) throws J_2 {
        return false;
    }
}
