/* Play Billing stand-in (Play Billing is not served): the parcel reader under its R8 name (a reads a value from a reply). Not rebuilt. */
package com.google.android.gms.internal.play_billing;

import android.os.Parcel;
import android.os.Parcelable;

public final class V0_2 {
    public static Object a(Parcel reply, Parcelable.Creator creator) {
        return null;
    }
}
