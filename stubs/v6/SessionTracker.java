// Stand-in for the measurement library: the session tracker.
package v6;

import measurement.EngagementTracker;

public class SessionTracker extends MeasurementComponent {
    public boolean inBackground;
    public final EngagementTracker e;

    public SessionTracker(MeasurementService a) {
        super(a, null);
        e = new EngagementTracker(this);
    }
}
