/*
 * Binder interface that carries a single Bundle to a remote service. On the service side, Stub
 * receives transactions and unmarshals the Bundle; on the client side, Proxy marshals it, and
 * asInterface chooses the local object or a Proxy for a given binder. Both sides must use the same
 * descriptor token and transaction code. A process-wide default implementation can take calls
 * whose transact returns false, and EmptyService is an implementation that does nothing.
 */
package mcs.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {

    public void sendBundle(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends android.os.Binder
            implements McsSdkService {

        /**
         * The proxy writes this interface token and enforceInterface checks it on receipt,
         * throwing if the token does not match.
         */
        public static final java.lang.String DESCRIPTOR = "com.mcs.aidl.IMcsSdkService";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.mcs.aidl.IMcsSdkService interface,
         * generating a proxy if needed.
         */
        public static McsSdkService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // When a Stub in this process created the binder, the local object is returned
            // directly, with no parcel marshalling; otherwise a Proxy wraps the remote binder.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof McsSdkService))) {
                return ((McsSdkService) iin);
            }
            return new McsSdkService.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        public static final int TRANSACTION_sendBundle = 1;

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            // INTERFACE_TRANSACTION is the framework's descriptor query; it is answered with the
            // token instead of being dispatched.
            if ((code == INTERFACE_TRANSACTION)) {
                reply.writeString(descriptor);
                return true;
            }
            android.os.Bundle _arg0;
            switch (code) {
                case TRANSACTION_sendBundle: {
                    data.enforceInterface(descriptor);
                    _arg0 = null;
                    // A leading int of 0 means a null Bundle, and any other value means a parceled
                    // Bundle follows, mirroring the proxy's 1/0 flag.
                    if ((0 != data.readInt())) {
                        _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
                    }
                    this.sendBundle(_arg0);
                    // Writes an empty exception header, so the proxy's readException returns
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements McsSdkService {

            public android.os.IBinder remote;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void sendBundle(android.os.Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((bundle != null)) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 make a blocking call that waits for the reply.
                    boolean _status = remote.transact(Stub.TRANSACTION_sendBundle, _data, _reply, 0);
                    // When transact returns false and a default implementation is set, that
                    // implementation gets the call instead and the reply is not read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendBundle(bundle);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Both parcels return to the pool on every path, including when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static McsSdkService sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is kept; later calls return false and leave it
         * unchanged.
         */
        public static boolean setDefaultImpl(McsSdkService impl) {
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static McsSdkService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    public class EmptyService implements McsSdkService {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void sendBundle(Bundle bundle) throws RemoteException {

        }
    }
}
