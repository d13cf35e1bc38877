package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseBinderProxy;
import parcels.ParcelHelper;
import stubs.WrapperStub;
import wrappers.WrappedArgument;
import wrappers.WrappedResult;

/**
 * Binder proxy whose request layouts and transaction codes must match the remote side's exactly,
 * field for field.
 */
public final class DynamiteLoaderProxyV1 extends BaseBinderProxy {
    public DynamiteLoaderProxyV1(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    public final WrappedResult loadModule(WrappedArgument argument, String name, int value) throws RemoteException {
        Parcel parcel = obtainRequest();
        // Field order is the wire format: interface, name, then value. Reordering these writes
        // breaks the remote read.
        ParcelHelper.writeInterface(parcel, argument);
        parcel.writeString(name);
        parcel.writeInt(value);
        // Transaction 2 here carries interface, string and int. DynamiteLoaderProxyV2 uses 2 with
        // a different layout.
        return WrapperStub.fromReply(transactAndReturn(parcel, 2));
    }

    public final WrappedResult loadModuleByFlag(WrappedArgument argument, String name, boolean flag, long longValue) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeInterface(parcel, argument);
        parcel.writeString(name);
        // The flag is sent as an int, 1 or 0.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(longValue);
        return WrapperStub.fromReply(transactAndReturn(parcel, 7));
    }

    public final WrappedResult loadModuleWithCallback(WrappedArgument argument, String name, int value, WrappedArgument extra) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeInterface(parcel, argument);
        parcel.writeString(name);
        parcel.writeInt(value);
        // The callback interface goes last, after the int.
        ParcelHelper.writeInterface(parcel, extra);
        return WrapperStub.fromReply(transactAndReturn(parcel, 8));
    }

    public final WrappedResult loadVersion(WrappedArgument argument, String name, int value) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeInterface(parcel, argument);
        parcel.writeString(name);
        parcel.writeInt(value);
        return WrapperStub.fromReply(transactAndReturn(parcel, 4));
    }
}
