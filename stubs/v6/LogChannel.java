// Stand-in for the measurement library: one log channel (tag FA).
package v6;

import android.util.Log;

public class LogChannel {
    final int p;

    public LogChannel(int p) {
        this.p = p;
    }

    public void log(String msg) {
        Log.println(p, "FA", msg);
    }

    public void logValue(Object v, String msg) {
        log(msg + ": " + v);
    }

    public void logValues(Object v, String msg, Object w) {
        log(msg + ": " + v + ", " + w);
    }
}
