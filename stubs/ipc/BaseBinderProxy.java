/*
 * Stand-in under a readable name for play-services-basement's base binder proxy
 * (com.google.android.gms.internal.common.zza), which the dynamite loader proxies extend: each
 * member hands on to the real one. The third constructor argument is not used by it.
 */
package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy extends com.google.android.gms.internal.common.zza {
    public BaseBinderProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor);
    }

    /** A request parcel with the interface token written. */
    protected final Parcel obtainRequest() {
        return zza();
    }

    /** Sends the request, reads the remote exception and returns the reply. */
    protected final Parcel transactAndReturn(Parcel request, int code) throws RemoteException {
        return zzB(code, request);
    }
}
