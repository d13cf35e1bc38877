/* Stand-in for a Google Mobile Ads SDK internal (not served) under its R8 name: the type of the value holder that app.measurement.MeasurementTask's toString builds; ads internals are not rebuilt. */
package com.google.android.gms.internal.ads;

public class I6_2 {
}
