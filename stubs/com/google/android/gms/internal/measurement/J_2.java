/* Stand-in for a Firebase measurement internal (not served) under its R8 name, with only the members that app.measurement.EventTask names; measurement is not rebuilt: nothing in the app starts it. The event-editing script's error. */
package com.google.android.gms.internal.measurement;

public class J_2 extends Exception {
}
