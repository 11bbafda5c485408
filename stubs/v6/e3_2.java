// Stand-in for the measurement library: the logger (error, warn, notice, info, debug, verbose).
package v6;

public class e3_2 extends r4_2 {
    public final c3_2 f = new c3_2(6), i = new c3_2(5), k = new c3_2(4), l = new c3_2(4), m = new c3_2(3), n = new c3_2(2);

    public e3_2(z3 a) {
        super(a, null);
    }

    public static Object G(String id) {
        return id;
    }

    public Object d(String name) {
        return G(name);
    }
}
