/*
 * Client side of a Binder interface for a tabs service: Proxy turns each call into a Parcel
 * transaction on the remote binder and reads back a boolean. Both calls follow the same order of
 * interface token, arguments, transact, readException and result, and both parcels are recycled in
 * the finally block whether or not the call throws.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import android.support.customtabs.ICustomTabsCallback;

public interface TabsService extends IInterface {
    boolean newSession(ICustomTabsCallback.Stub callback) throws RemoteException;
    boolean warmup() throws RemoteException;

    public abstract class Stub extends Binder implements TabsService {
        public static final int INTERFACE_TRANSACTION = 0;

        public static final class Proxy implements TabsService {
            public final IBinder remote;

            /**
             * Holds the binder that every call is sent through; asBinder returns it unchanged.
             */
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final boolean newSession(ICustomTabsCallback.Stub callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the remote side checks, or that side's
                    // interface check fails.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(callback);
                    remote.transact(3, data, reply, 0);
                    // Rethrows an exception sent back by the remote side before the result is
                    // read; a nonzero int then means true.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A zero long is the only argument, sent under transaction code 2.
                    data.writeLong(0L);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
