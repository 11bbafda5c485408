// Stand-in for the measurement library: the audience component.
package v6;

public class b_2 extends r4_2 {
    public b_2(z5_2 e) {
        super(e.o, e);
    }
}
