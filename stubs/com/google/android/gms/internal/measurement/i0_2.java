/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (its SDK object: the registered listeners, the service and the task queue). Measurement is not rebuilt: nothing in the app starts it. */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class i0_2 {
    public final List e = new ArrayList();
    public Service i;

    public void f(Runnable task) {
    }

    public interface Service {
        void registerOnMeasurementEventListener(g0_2 listener) throws RemoteException;
    }
}
