// Stand-in for the measurement library: a user property.
package v6;

public class b6_2 {
    public final String b;
    final Object v;

    public b6_2(String b, Object v) {
        this.b = b;
        this.v = v;
    }

    public Object b() {
        return v;
    }
}
