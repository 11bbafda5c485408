// Stand-in for the measurement library: base of its components (runtime, init state, thread checks).
package v6;

public abstract class MeasurementComponent {
    public final MeasurementService a;
    final UploadEngine u;
    boolean on;

    MeasurementComponent(MeasurementService a, UploadEngine u) {
        this.a = a;
        this.u = u;
    }

    public void z() {
        on = true;
        if (u != null) u.r++;
        else a.c();
    }

    public void x() {
        a.j.x();
    }

    public void y() {
        if (!on) throw new IllegalStateException("Not initialized");
    }
}
