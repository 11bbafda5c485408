// Stand-in for the Room database library: the multi-instance invalidation service interface.
package o1;

import android.os.IBinder;
import android.os.IInterface;

public interface IMultiInstanceInvalidationService extends IInterface {
    String DESCRIPTOR = "o1.IMultiInstanceInvalidationService";

    // Registers a client callback for a database name; returns its client id.
    int a(IBinder callback, String name);

    // Reports tables changed by one client to the other clients of the same database.
    void b(int clientId, String[] tables);
}
