// Stand-in for the measurement library: the measurement service interface.
package v6;

import android.os.Bundle;
import android.os.RemoteException;

public interface AppMeasurementServiceApi {
    String getAppInstanceId(AppMetadata app) throws RemoteException;

    void setDefaultEventParameters(Bundle params, AppMetadata app) throws RemoteException;

    void setCurrentScreen(long time, String name, String cls, String pkg) throws RemoteException;

    void logEvent(MeasurementEvent event, AppMetadata app) throws RemoteException;
}
