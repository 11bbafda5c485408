// Stand-in for the measurement library: the local event store used while no service is reached.
package v6;

public class j_2 extends r4_2 {
    public j_2(z3 a) {
        super(a, null);
    }

    public void A() {
        z();
    }

    public void C() {
        a.a.deleteDatabase("measurement_local.db");
    }
}
