// Stand-in for the Room database library: proxy for an invalidation service in another process.
package o1;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationServiceProxy implements IMultiInstanceInvalidationService {
    private final IBinder remote;

    public InvalidationServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public int a(IBinder callback, String name) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(callback);
            data.writeString(name);
            remote.transact(1, data, reply, 0);
            // Reads the int straight from the reply without reply.readException(), unlike
            // AIDL-generated proxies, so an exception that the service writes back is not rethrown
            // here.
            return reply.readInt();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public void b(int clientId, String[] tables) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(clientId);
            data.writeStringArray(tables);
            remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }
}
