/* Stand-in for a Firebase measurement internal (not served) under its R8 name, with only the members that app.measurement.EventTask and MeasurementTask name; measurement is not rebuilt: nothing in the app starts it. The receiver that a service call's result is handed to. */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface W_2 {
    void r(Object value) throws RemoteException;
}
