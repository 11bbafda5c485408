// Stand-in for the measurement library: the logger (error, warn, notice, info, debug, verbose).
package v6;

import android.util.Log;

public class e3_2 extends r4_2 {
    public final c3_2 f = new c3_2(Log.ERROR), i = new c3_2(Log.WARN), k = new c3_2(Log.INFO), l = new c3_2(Log.INFO), m = new c3_2(Log.DEBUG), n = new c3_2(Log.VERBOSE);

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
