// Stand-in for the measurement library: its preferences.
package v6;

import android.content.SharedPreferences;

import com.bumptech.glide.i_2;

public class o3_2 extends r4_2 {
    public boolean b;
    public final SharedPreferences c = a.a.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    public final n3_2 e = new n3_2(c, "first_open_time"), o = new n3_2(c, "session_id"), m = new n3_2(c, "setup_done"),
            w = new n3_2(c, "default_event_parameters"), backgrounded = new n3_2(c, "backgrounded");
    public final i_2 f = new i_2(c, "app_instance_id"), t = new i_2(c, "feature_rollouts"), u = new i_2(c, "gclid");

    public o3_2(z3 a) {
        super(a, null);
    }

    public void C() {
        on = true;
    }

    public SharedPreferences B() {
        return c;
    }

    public k4_2 D() {
        return k4_2.d(B().getString("consent_settings", "--"), B().getInt("consent_source", 100));
    }

    public Boolean E() {
        return B().contains("measurement_enabled") ? B().getBoolean("measurement_enabled", true) : null;
    }

    public void F(Boolean v) {
        SharedPreferences.Editor d = B().edit();
        (v == null ? d.remove("measurement_enabled") : d.putBoolean("measurement_enabled", v)).apply();
    }

    public void G(boolean v) {
        B().edit().putBoolean("deferred_analytics_collection", v).apply();
    }

    public boolean H(long now) {
        return now - B().getLong("session_time", 0) > 1800000;
    }

    // a lower source number takes precedence
    public boolean I(int source) {
        return source <= B().getInt("consent_source", 100);
    }
}
