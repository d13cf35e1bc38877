/* Stand-in for a Firebase measurement internal (not served) under its R8 name, with only the members that app.measurement.EventTask names; measurement is not rebuilt: nothing in the app starts it. An event of the event-editing script (EES): name, timestamp, parameters. */
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class c_2 {
    public String a;

    public c_2(String name, long timestamp, Map params) {
    }
}
