// Stand-in for the measurement library: the session tracker.
package v6;

import measurement.EngagementTracker;

public class SessionTracker extends MeasurementComponent {
    public boolean inBackground;
    public final EngagementTracker engagementTracker;

    public SessionTracker(MeasurementService a) {
        super(a, null);
        engagementTracker = new EngagementTracker(this);
    }
}
