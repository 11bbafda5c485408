// Stand-in for the measurement library: one log channel (tag FA).
package v6;

import android.util.Log;

public class LogChannel {
    final int p;

    public LogChannel(int p) {
        this.p = p;
    }

    public void a(String msg) {
        Log.println(p, "FA", msg);
    }

    public void b(Object v, String msg) {
        a(msg + ": " + v);
    }

    public void c(Object v, String msg, Object w) {
        a(msg + ": " + v + ", " + w);
    }
}
