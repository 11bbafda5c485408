// Stand-in for the measurement library: an install-referrer request.
package v6;

public class p3_2 {
    public final String a;
    public final q3_2 b;

    public p3_2(q3_2 b, String a) {
        this.a = a;
        this.b = b;
    }
}
