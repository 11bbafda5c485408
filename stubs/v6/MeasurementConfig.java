// Stand-in for the measurement library: settings read from the manifest meta-data.
package v6;

import android.content.pm.PackageManager;
import android.os.Bundle;

public class MeasurementConfig extends MeasurementComponent {
    public RemoteConfigStore remoteConfigStore;

    public MeasurementConfig(MeasurementService a) {
        super(a, null);
    }

    public void onInitialize() {
        on = true;
    }

    Bundle m() {
        try {
            Bundle b = service.context.getPackageManager().getApplicationInfo(service.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (b != null) return b;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new Bundle();
    }

    String s(String key) {
        return m().getString(key);
    }

    public Boolean getBooleanMetaData(String key) {
        Bundle b = m();
        return b.containsKey(key) ? b.getBoolean(key) : null;
    }

    public boolean isEnabled(String appId, MeasurementFlags flag) {
        Boolean b = getBooleanMetaData(flag.a);
        return b == null ? flag.b : b;
    }

    public boolean isCollectionDeactivated() {
        return Boolean.TRUE.equals(getBooleanMetaData("collection_deactivated"));
    }

    public boolean isGmsPackage() {
        return "com.google.android.gms".equals(service.context.getPackageName());
    }

    public boolean isEngagementTrackingOff() {
        return Boolean.TRUE.equals(getBooleanMetaData("engagement_tracking_off"));
    }
}
