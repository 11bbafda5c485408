// Stand-in for the measurement library: utilities (permissions, manifest checks, results to wrappers).
package v6;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.BundleReceiver;

public class MeasurementUtils extends MeasurementComponent {
    public boolean initialized;

    public MeasurementUtils(MeasurementService a) {
        super(a, null);
    }

    public void onInitialize() {
        on = true;
    }

    public boolean hasPermission(String permission) {
        return service.context.getPackageManager().checkPermission(permission, service.context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isDebugModeApp(String appId) {
        try {
            return appId.equals(Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, "debug.firebase.analytics.app"));
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMeasurementReceiverEnabled(Context c) {
        return q(c, "com.google.android.gms.measurement.AppMeasurementReceiver", true);
    }

    public static boolean isMeasurementServiceEnabled(Context c) {
        return q(c, "com.google.android.gms.measurement.AppMeasurementService", false);
    }

    static boolean q(Context c, String cls, boolean receiver) {
        ComponentName n = new ComponentName(c, cls);
        PackageManager pm = c.getPackageManager();
        try {
            return (receiver ? pm.getReceiverInfo(n, 0) : pm.getServiceInfo(n, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean appIdsChanged(String gmp, String oldGmp, String admob, String oldAdmob) {
        return !TextUtils.isEmpty(oldGmp) && !oldGmp.equals(gmp) || !TextUtils.isEmpty(oldAdmob) && !oldAdmob.equals(admob);
    }

    public void returnLong(BundleReceiver r, long v) {
        Bundle b = new Bundle();
        b.putLong("r", v);
        s(b, r);
    }

    public void returnString(String v, BundleReceiver r) {
        Bundle b = new Bundle();
        b.putString("r", v);
        s(b, r);
    }

    void s(Bundle b, BundleReceiver r) {
        try {
            r.receive(b);
        } catch (RemoteException e) {
            service.logger.error.logValue(e, "Could not return the value");
        }
    }
}
