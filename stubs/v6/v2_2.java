// Stand-in for the measurement library: flags with their defaults.
package v6;

public class v2_2 {
    public static final v2_2 e0 = new v2_2("measurement.rollouts.enabled", true);
    public static final v2_2 p0 = new v2_2("measurement.session_id.enabled", true);
    public static final v2_2 logBackgroundTimestamp = new v2_2("measurement.log_background_timestamp", false);
    final String a;
    final boolean b;

    v2_2(String a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
