// Stand-in for the measurement library: the client of the measurement service.
package v6;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.TaskRunnable;
import android.support.v4.media.DeferredActionRunnable;

import com.google.android.gms.measurement.AppMeasurementService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class AppMeasurementServiceClient extends MeasurementComponent implements Runnable {
    public AppMeasurementServiceApi connectedService;
    UploadEngine w;
    boolean k;
    final List<Runnable> q = new ArrayList<>();

    public AppMeasurementServiceClient(MeasurementService a) {
        super(a, null);
    }

    public AppMetadata getAppMetadata(boolean b) {
        return new AppMetadata(service.getAppIdentity().getGmpAppId(), service.getAppIdentity().getPackageName());
    }

    // no idle-disconnect timer here
    public void resetIdleTimer() {
    }

    public void runWhenConnected(Runnable r) {
        checkOnWorkerThread();
        if (connectedService != null) {
            r.run();
            return;
        }
        q.add(r);
        connect();
    }

    // connects: the in-process service answers once its engine has started on the worker; the binding reports a disconnect
    public void connect() {
        checkOnWorkerThread();
        if (connectedService != null || k) return;
        k = true;
        if (w == null) {
            w = new UploadEngine(service);
            service.measurementWorker.post(new DeferredActionRunnable(w, null, 17));
            service.context.bindService(new Intent(service.context, AppMeasurementService.class), new AppMeasurementServiceConnection(this), Context.BIND_AUTO_CREATE);
        }
        service.measurementWorker.post(this);
    }

    public void disconnect() {
        checkOnWorkerThread();
        connectedService = null;
    }

    @Override
    public void run() {
        k = false;
        connectedService = new LocalAppMeasurementService(w);
        service.logger.verbose.log("Connected to service");
        while (!q.isEmpty()) q.remove(0).run();
    }

    public static void handleServiceDisconnected(AppMeasurementServiceClient c, ComponentName name) {
        c.checkOnWorkerThread();
        c.connectedService = null;
        c.service.logger.verbose.logValue(name, "Service disconnected");
    }

    public void fetchAppInstanceId(AtomicReference ref) {
        runWhenConnected(new TaskRunnable((Object) this, ref, (Object) getAppMetadata(false), 10));
    }
}
