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

    public void z() {
        on = true;
        if (u != null) u.r++;
        else service.c();
    }

    public void checkOnWorkerThread() {
        service.j.checkOnWorkerThread();
    }

    public void y() {
        if (!on) throw new IllegalStateException("Not initialized");
    }
}
