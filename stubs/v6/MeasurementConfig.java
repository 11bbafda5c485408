// Stand-in for the measurement library: settings read from the manifest meta-data.
package v6;

import android.content.pm.PackageManager;
import android.os.Bundle;

public class MeasurementConfig extends MeasurementComponent {
    public RemoteConfigStore c;

    public MeasurementConfig(MeasurementService a) {
        super(a, null);
    }

    public void C() {
        on = true;
    }

    Bundle m() {
        try {
            Bundle b = service.a.getPackageManager().getApplicationInfo(service.a.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (b != null) return b;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new Bundle();
    }

    String s(String key) {
        return m().getString(key);
    }

    public Boolean F(String key) {
        Bundle b = m();
        return b.containsKey(key) ? b.getBoolean(key) : null;
    }

    public boolean isEnabled(String appId, MeasurementFlags flag) {
        Boolean b = F(flag.a);
        return b == null ? flag.b : b;
    }

    public boolean I() {
        return Boolean.TRUE.equals(F("collection_deactivated"));
    }

    public boolean K() {
        return "com.google.android.gms".equals(service.a.getPackageName());
    }

    public boolean isEngagementTrackingOff() {
        return Boolean.TRUE.equals(F("engagement_tracking_off"));
    }
}
