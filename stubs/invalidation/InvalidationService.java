// Stand-in for the Room multi-instance invalidation service: relays table changes between clients of one database.
package invalidation;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import o1.IMultiInstanceInvalidationService;

/**
 * Unlike Room's service, which keeps clients in a RemoteCallbackList and can unregister them, this
 * one never removes a client, not even when the client's process dies, so the ids and the relay
 * list only grow.
 */
public final class InvalidationService extends Service {
    private final List<IBinder> callbacks = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final Binder binder = new Stub();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private final class Stub extends Binder implements IMultiInstanceInvalidationService {
        Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        // Client ids start at 1.
        @Override
        public synchronized int a(IBinder callback, String name) {
            callbacks.add(callback);
            names.add(name);
            return callbacks.size();
        }

        @Override
        public synchronized void b(int clientId, String[] tables) {
            for (int k = 0; k < callbacks.size(); k++) {
                if (k + 1 == clientId || !names.get(k).equals(names.get(clientId - 1))) continue;
                Parcel data = Parcel.obtain();
                try {
                    data.writeStringArray(tables);
                    callbacks.get(k).transact(1, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException ignored) {
                    // a client that died misses the change
                } finally {
                    data.recycle();
                }
            }
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1 && code != 2) return super.onTransact(code, data, reply, flags);
            data.enforceInterface(DESCRIPTOR);
            if (code == 1) reply.writeInt(a(data.readStrongBinder(), data.readString()));
            else b(data.readInt(), data.createStringArray());
            return true;
        }
    }
}
