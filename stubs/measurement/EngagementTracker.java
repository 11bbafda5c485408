// Stand-in for the measurement library: engagement time, sent as "_e" events.
package measurement;

import android.os.Bundle;
import android.os.SystemClock;

import v6.i_2;
import v6.t5_2;

public class EngagementTracker {
    public final i_2 timeoutTask;
    final t5_2 t;
    public long s;

    public EngagementTracker(t5_2 t) {
        this.t = t;
        timeoutTask = new i_2(t.a) {
            public void b() {
                record(SystemClock.elapsedRealtime() - s, false, true);
                H();
            }
        };
    }

    // engagement starts; while it lasts, the timeout records each hour of it
    public void H() {
        s = SystemClock.elapsedRealtime();
        timeoutTask.a(3600000);
    }

    public void record(long elapsed, boolean force, boolean timeout) {
        Bundle b = new Bundle();
        b.putLong("_et", elapsed);
        t.a.p.logEvent(t.a.n.now(), b, "auto", "_e");
    }
}
