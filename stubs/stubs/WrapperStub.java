/*
 * Stand-in under a readable name for the reply step of play-services-basement's binder proxies:
 * reads the IObjectWrapper that the reply holds (through the real IObjectWrapper.Stub) and recycles
 * the reply.
 */
package stubs;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class WrapperStub {
    public static IObjectWrapper fromReply(Parcel reply) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
