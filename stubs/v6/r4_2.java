// Stand-in for the measurement library: base of its components (runtime, init state, thread checks).
package v6;

public abstract class r4_2 {
    public final z3 a;
    final z5_2 u;
    boolean on;

    r4_2(z3 a, z5_2 u) {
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
