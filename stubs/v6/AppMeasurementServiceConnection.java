// Stand-in for the measurement library: the service connection; a disconnect drops the client's service on the worker.
package v6;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.media.DeferredActionRunnable;

public class AppMeasurementServiceConnection implements ServiceConnection {
    public final AppMeasurementServiceClient client;

    public AppMeasurementServiceConnection(AppMeasurementServiceClient c) {
        this.client = c;
    }

    // the service answers in process (AppMeasurementServiceClient.run)
    public void onServiceConnected(ComponentName name, IBinder service) {}

    public void onServiceDisconnected(ComponentName name) {
        client.service.measurementWorker.post(new DeferredActionRunnable(this, name, 15));
    }
}
