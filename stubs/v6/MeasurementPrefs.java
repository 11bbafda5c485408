// Stand-in for the measurement library: its preferences.
package v6;

import android.content.Context;

import android.content.SharedPreferences;

import com.bumptech.glide.StringPreference;

public class MeasurementPrefs extends MeasurementComponent {
    public boolean initialized;
    public final SharedPreferences preferences = service.context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
    public final PreferenceEntry firstOpenTime = new PreferenceEntry(preferences, "first_open"), sessionId = new PreferenceEntry(preferences, "session"), setupDone = new PreferenceEntry(preferences, "setup"),
            defaultEventParams = new PreferenceEntry(preferences, "default_params"), backgrounded = new PreferenceEntry(preferences, "background");
    public final StringPreference appInstanceId = new StringPreference(preferences, "instance_id"), rollouts = new StringPreference(preferences, "rollouts"), clickId = new StringPreference(preferences, "click_id");

    public MeasurementPrefs(MeasurementService a) {
        super(a, null);
    }

    public void onInitialize() {
        on = true;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public ConsentSettings getConsentSettings() {
        return ConsentSettings.d(getPreferences().getString("consent", "--"), getPreferences().getInt("consent_origin", 100));
    }

    public Boolean getMeasurementEnabled() {
        return getPreferences().contains("enabled") ? getPreferences().getBoolean("enabled", true) : null;
    }

    public void setMeasurementEnabled(Boolean v) {
        SharedPreferences.Editor d = getPreferences().edit();
        (v == null ? d.remove("enabled") : d.putBoolean("enabled", v)).apply();
    }

    public void setDeferredAnalyticsCollection(boolean v) {
        getPreferences().edit().putBoolean("deferred_analytics_collection", v).apply();
    }

    // a session ends after an hour without activity
    public boolean isSessionTimedOut(long now) {
        return now - getPreferences().getLong("active_at", 0) > 3600000;
    }

    // a lower source number takes precedence
    public boolean acceptsConsentSource(int source) {
        return source <= getPreferences().getInt("consent_origin", 100);
    }
}
