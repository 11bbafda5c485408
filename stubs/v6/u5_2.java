// Stand-in for the measurement library: the upload component.
package v6;

public class u5_2 extends r4_2 {
    public u5_2(z5_2 e) {
        super(e.o, e);
    }
}
