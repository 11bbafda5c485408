// Stand-in for the measurement library: base of its components (runtime, init state, thread checks).
package v6;

public abstract class MeasurementComponent {
    public final MeasurementService service;
    final UploadEngine u;
    boolean on;

    MeasurementComponent(MeasurementService a, UploadEngine u) {
        this.service = a;
        this.u = u;
    }

    public void initialize() {
        on = true;
        if (u != null) u.initializedComponents++;
        else service.onComponentInitialized();
    }

    public void checkOnWorkerThread() {
        service.measurementWorker.checkOnWorkerThread();
    }

    public void checkInitialized() {
        if (!on) throw new IllegalStateException("Not initialized");
    }
}
