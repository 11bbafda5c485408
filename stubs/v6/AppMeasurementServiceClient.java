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
    public AppMeasurementServiceApi d;
    UploadEngine w;
    boolean k;
    final List<Runnable> q = new ArrayList<>();

    public AppMeasurementServiceClient(MeasurementService a) {
        super(a, null);
    }

    public AppMetadata G(boolean b) {
        return new AppMetadata(service.p().D(), service.p().C());
    }

    // no idle-disconnect timer here
    public void I() {
    }

    public void J(Runnable r) {
        checkOnWorkerThread();
        if (d != null) {
            r.run();
            return;
        }
        q.add(r);
        L();
    }

    // connects: the in-process service answers once its engine has started on the worker; the binding reports a disconnect
    public void L() {
        checkOnWorkerThread();
        if (d != null || k) return;
        k = true;
        if (w == null) {
            w = new UploadEngine(service);
            service.j.F(new DeferredActionRunnable(w, null, 17));
            service.a.bindService(new Intent(service.a, AppMeasurementService.class), new AppMeasurementServiceConnection(this), Context.BIND_AUTO_CREATE);
        }
        service.j.F(this);
    }

    public void M() {
        checkOnWorkerThread();
        d = null;
    }

    @Override
    public void run() {
        k = false;
        d = new LocalAppMeasurementService(w);
        service.logger.verbose.log("Connected to service");
        while (!q.isEmpty()) q.remove(0).run();
    }

    public static void K(AppMeasurementServiceClient c, ComponentName name) {
        c.checkOnWorkerThread();
        c.d = null;
        c.service.logger.verbose.logValue(name, "Service disconnected");
    }

    public void N(AtomicReference ref) {
        J(new TaskRunnable((Object) this, ref, (Object) G(false), 10));
    }
}
