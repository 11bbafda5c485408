// Stand-in for the measurement library: the storage monitor.
package v6;

public class z2_2 extends r4_2 {
    public z2_2(z3 a) {
        super(a, null);
    }
}
