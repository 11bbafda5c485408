// Stand-in for the measurement library: the worker.
package v6;

import android.os.Handler;
import android.os.Looper;

public class MeasurementWorker extends MeasurementComponent {
    public final Handler h;

    public MeasurementWorker(MeasurementService a, Looper looper) {
        super(a, null);
        h = new Handler(looper);
    }

    @Override
    public void checkOnWorkerThread() {
        if (Looper.myLooper() != h.getLooper()) throw new IllegalStateException("Not on the worker");
    }

    // a failing task is logged and the worker goes on
    public void post(Runnable r) {
        h.post(() -> {
            try {
                r.run();
            } catch (RuntimeException e) {
                service.logger.error.logValue(e, "Task failed");
            }
        });
    }
}
