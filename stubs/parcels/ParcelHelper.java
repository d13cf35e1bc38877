/*
 * Stand-in under a readable name for play-services-basement's parcel helper
 * (com.google.android.gms.internal.common.zzc): writeInterface hands on to the real one.
 */
package parcels;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    public static void writeInterface(Parcel parcel, IInterface value) {
        com.google.android.gms.internal.common.zzc.zze(parcel, value);
    }
}
