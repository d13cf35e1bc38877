/*
 * Client-side Binder proxy for remote module-loading calls. Each method gets a request parcel from
 * BaseBinderProxy and writes its arguments in a fixed order: an interface wrapper, a string, then
 * numbers and sometimes a second wrapper. It then sends the parcel with a fixed transaction code
 * and turns the reply into an IObjectWrapper through WrapperStub. The remote side reads fields by
 * position, so the write order and the code number must stay matched to it.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import ipc.BaseBinderProxy;
import parcels.ParcelHelper;
import stubs.WrapperStub;

public final class DynamiteLoaderProxyV1 extends BaseBinderProxy {
    public DynamiteLoaderProxyV1(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    public final IObjectWrapper loadModule(IObjectWrapper argument, String name, int value) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeInterface(parcel, argument);
        parcel.writeString(name);
        parcel.writeInt(value);
        // Transaction code 2 carries the wrapper-string-int layout. loadVersion sends the same
        // layout under code 4, so only the code tells the two calls apart.
        return WrapperStub.fromReply(transactAndReturn(parcel, 2));
    }

    public final IObjectWrapper loadModuleByFlag(IObjectWrapper argument, String name, boolean flag, long longValue) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeInterface(parcel, argument);
        parcel.writeString(name);
        // Parcels have no boolean primitive here, so the flag travels as the int 1 or 0, followed
        // by the long.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(longValue);
        return WrapperStub.fromReply(transactAndReturn(parcel, 7));
    }

    public final IObjectWrapper loadModuleWithCallback(IObjectWrapper argument, String name, int value, IObjectWrapper extra) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeInterface(parcel, argument);
        parcel.writeString(name);
        parcel.writeInt(value);
        ParcelHelper.writeInterface(parcel, extra);
        // The extra wrapper is written last, after the int, so it matches code 8's expected field
        // order.
        return WrapperStub.fromReply(transactAndReturn(parcel, 8));
    }

    public final IObjectWrapper loadVersion(IObjectWrapper argument, String name, int value) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeInterface(parcel, argument);
        parcel.writeString(name);
        parcel.writeInt(value);
        return WrapperStub.fromReply(transactAndReturn(parcel, 4));
    }
}
