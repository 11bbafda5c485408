// Stand-in for the measurement library: engagement time, sent as "_e" events.
package measurement;

import android.os.Bundle;
import android.os.SystemClock;

import v6.DelayedTask;
import v6.SessionTracker;

public class EngagementTracker {
    public final DelayedTask timeoutTask;
    final SessionTracker t;
    public long s;

    public EngagementTracker(SessionTracker t) {
        this.t = t;
        timeoutTask = new DelayedTask(t.service) {
            public void runTask() {
                record(SystemClock.elapsedRealtime() - s, false, true);
                startEngagement();
            }
        };
    }

    // engagement starts; while it lasts, the timeout records each hour of it
    public void startEngagement() {
        s = SystemClock.elapsedRealtime();
        timeoutTask.a(3600000);
    }

    public void record(long elapsed, boolean force, boolean timeout) {
        Bundle b = new Bundle();
        b.putLong("_et", elapsed);
        t.service.eventLogger.logEvent(t.service.clock.now(), b, "auto", "_e");
    }
}
