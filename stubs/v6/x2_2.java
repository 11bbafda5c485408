// Stand-in for the measurement library: the measurement service interface.
package v6;

import android.os.Bundle;
import android.os.RemoteException;

public interface x2_2 {
    String J(f6_2 app) throws RemoteException;

    void Z(Bundle params, f6_2 app) throws RemoteException;

    void M(long time, String name, String cls, String pkg) throws RemoteException;

    void j(n_2 event, f6_2 app) throws RemoteException;
}
