// Stand-in for the measurement library: flags with their defaults.
package v6;

public class MeasurementFlags {
    public static final MeasurementFlags rollouts = new MeasurementFlags("rollouts", true);
    public static final MeasurementFlags sessionIds = new MeasurementFlags("session_ids", true);
    public static final MeasurementFlags logBackgroundTimestamp = new MeasurementFlags("log_background_time", false);
    final String a;
    final boolean b;

    MeasurementFlags(String a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
