// Stand-in for the measurement library: its preferences.
package v6;

import android.content.Context;

import android.content.SharedPreferences;

import com.bumptech.glide.StringPreference;

public class MeasurementPrefs extends MeasurementComponent {
    public boolean b;
    public final SharedPreferences c = service.a.getSharedPreferences("measurement", Context.MODE_PRIVATE);
    public final PreferenceEntry e = new PreferenceEntry(c, "first_open"), o = new PreferenceEntry(c, "session"), m = new PreferenceEntry(c, "setup"),
            w = new PreferenceEntry(c, "default_params"), backgrounded = new PreferenceEntry(c, "background");
    public final StringPreference f = new StringPreference(c, "instance_id"), t = new StringPreference(c, "rollouts"), u = new StringPreference(c, "click_id");

    public MeasurementPrefs(MeasurementService a) {
        super(a, null);
    }

    public void C() {
        on = true;
    }

    public SharedPreferences B() {
        return c;
    }

    public ConsentSettings D() {
        return ConsentSettings.d(B().getString("consent", "--"), B().getInt("consent_origin", 100));
    }

    public Boolean E() {
        return B().contains("enabled") ? B().getBoolean("enabled", true) : null;
    }

    public void F(Boolean v) {
        SharedPreferences.Editor d = B().edit();
        (v == null ? d.remove("enabled") : d.putBoolean("enabled", v)).apply();
    }

    public void G(boolean v) {
        B().edit().putBoolean("deferred_analytics_collection", v).apply();
    }

    // a session ends after an hour without activity
    public boolean H(long now) {
        return now - B().getLong("active_at", 0) > 3600000;
    }

    // a lower source number takes precedence
    public boolean I(int source) {
        return source <= B().getInt("consent_origin", 100);
    }
}
