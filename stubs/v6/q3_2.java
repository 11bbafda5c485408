// Stand-in for the measurement library: the install-referrer client.
package v6;

public class q3_2 {
    public final z3 a;

    public q3_2(z5_2 e) {
        a = e.o;
    }
}
