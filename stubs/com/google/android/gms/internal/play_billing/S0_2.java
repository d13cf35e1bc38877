/* Play Billing stand-in (Play Billing is not served): the billing service's binder proxy under its R8 name: n() gives a request parcel, i0 sends it. Not rebuilt: the billing client stand-in (o2.b_2) binds no service. */
package com.google.android.gms.internal.play_billing;

import android.os.Parcel;
import android.os.RemoteException;

public class S0_2 implements U0_2 {
    public Parcel n() {
        return null;
    }

    public Parcel i0(Parcel data, int code) throws RemoteException {
        return null;
    }
}
