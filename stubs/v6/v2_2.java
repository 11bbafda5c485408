// Stand-in for the measurement library: flags with their defaults.
package v6;

public class v2_2 {
    public static final v2_2 e0 = new v2_2("rollouts", true);
    public static final v2_2 p0 = new v2_2("session_ids", true);
    public static final v2_2 logBackgroundTimestamp = new v2_2("log_background_time", false);
    final String a;
    final boolean b;

    v2_2(String a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
