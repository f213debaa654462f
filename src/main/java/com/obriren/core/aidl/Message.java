/*
 * Defines a Binder interface with a single call, send(String), that can be made across processes.
 * Stub is the receiving side: it answers an interface query with the descriptor string, and for
 * the first call code it checks the interface token, reads one string and hands it to the
 * implementing send. Proxy is the calling side: it writes the token and the string, transacts on
 * the remote binder and rethrows any exception the receiver reported. Default is an implementation
 * whose send does nothing.
 */
package com.obriren.core.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * <p>
 * 描述：消息接口
 */
public interface Message extends IInterface {
    void send(String content) throws RemoteException;

    public static abstract class Stub extends Binder implements Message {
        public Stub() {
            attachInterface(this, "com.obriren.core.aidl.Message");
        }

        public static Message getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * The interface query is answered first; any code other than FIRST_CALL_TRANSACTION is
         * passed on to Binder.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != INTERFACE_TRANSACTION) {
                if (code != FIRST_CALL_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                // Rejects a parcel whose interface token is not this descriptor, before its string
                // is read.
                data.enforceInterface("com.obriren.core.aidl.Message");
                send(data.readString());
                reply.writeNoException();
                return true;
            }
            reply.writeString("com.obriren.core.aidl.Message");
            return true;
        }

        private static class Proxy implements Message {
            private IBinder remote;
            public static Message defaultImpl;

            public IBinder asBinder() {
                return remote;
            }

            public void send(String content) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.obriren.core.aidl.Message");
                    _data.writeString(content);
                    // When transact returns false and a default implementation has been set, the
                    // call goes to that object locally and the reply is not read.
                    if (!remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().send(content);
                        return;
                    }
                    // Rethrows an exception that the receiving side wrote into the reply;
                    // writeNoException on that side makes this a no-op.
                    _reply.readException();
                } finally {
                    // Both parcels come from the shared pool, so they go back in finally, even
                    // when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    class Default implements Message {

        @Override
        public void send(String content){

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
