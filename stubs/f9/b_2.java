// Stand-in for Crashlytics: the report queue's sender.
package f9;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public double a, b;
    public final c_2 i = new c_2();
    public final List<z8.a_2> c = new ArrayList<>();

    public int a() {
        return c.size();
    }

    public void b(z8.a_2 report, w6.h_2 task) {
        c.add(report);
    }
}
