// Stand-in for the measurement library: a conditional user property.
package v6;

public class c_2 {
    public final String a;
    public final b6_2 c;

    public c_2(String a, b6_2 c) {
        this.a = a;
        this.c = c;
    }
}
