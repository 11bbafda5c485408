// Stand-in for the measurement library: the measurement service interface.
package v6;

import android.os.Bundle;
import android.os.RemoteException;

public interface AppMeasurementServiceApi {
    String J(AppMetadata app) throws RemoteException;

    void Z(Bundle params, AppMetadata app) throws RemoteException;

    void M(long time, String name, String cls, String pkg) throws RemoteException;

    void j(MeasurementEvent event, AppMetadata app) throws RemoteException;
}
