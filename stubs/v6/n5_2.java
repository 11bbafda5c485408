// Stand-in for the measurement library: the engine preferences.
package v6;

import android.content.Context;

public class n5_2 extends r4_2 {
    public final n3_2 g;

    public n5_2(z5_2 e) {
        super(e.o, e);
        g = new n3_2(a.a.getSharedPreferences("measurement_engine", Context.MODE_PRIVATE), "installed_at");
    }
}
