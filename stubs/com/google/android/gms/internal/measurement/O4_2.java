/* Stand-in for a Firebase measurement flag internal (not served) under its R8 name, the value of L4_2.K that app.measurement.MeasurementTask reads. Measurement is not rebuilt. */
package com.google.android.gms.internal.measurement;

public class O4_2 {
}
