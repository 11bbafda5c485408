// Stand-in for the measurement library: the session tracker.
package v6;

import measurement.EngagementTracker;

public class t5_2 extends r4_2 {
    public boolean inBackground;
    public final EngagementTracker e;

    public t5_2(z3 a) {
        super(a, null);
        e = new EngagementTracker(this);
    }
}
