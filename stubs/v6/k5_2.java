// Stand-in for the measurement library: the service connection.
package v6;

public class k5_2 {
    public final l5_2 c;

    public k5_2(l5_2 c) {
        this.c = c;
    }
}
