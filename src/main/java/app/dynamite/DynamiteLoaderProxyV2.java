/*
 * Second Binder proxy for the same loader service. Both methods write an identical parcel layout:
 * a wrapper, a string, an int and a second wrapper. They differ only in the transaction code, 2 or
 * 3, that the request is sent with. The reply is converted into an IObjectWrapper by WrapperStub.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import ipc.BaseBinderProxy;
import parcels.ParcelHelper;
import stubs.WrapperStub;

public final class DynamiteLoaderProxyV2 extends BaseBinderProxy {
    public DynamiteLoaderProxyV2(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    public final IObjectWrapper loadModuleAtLevel(IObjectWrapper argument, String name, int value, IObjectWrapper extra) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeInterface(parcel, argument);
        parcel.writeString(name);
        parcel.writeInt(value);
        ParcelHelper.writeInterface(parcel, extra);
        // Code 2 here takes four fields, while the V1 proxy's code 2 takes three. A proxy must
        // only be used against the interface version it was built for.
        return WrapperStub.fromReply(transactAndReturn(parcel, 2));
    }

    public final IObjectWrapper loadModuleAtVersion(IObjectWrapper argument, String name, int value, IObjectWrapper extra) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeInterface(parcel, argument);
        parcel.writeString(name);
        parcel.writeInt(value);
        ParcelHelper.writeInterface(parcel, extra);
        // Same payload as loadModuleAtLevel, so code 3 alone selects this operation.
        return WrapperStub.fromReply(transactAndReturn(parcel, 3));
    }
}
