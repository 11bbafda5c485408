// Stand-in for the measurement library: the client event logger.
package v6;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public class EventLogger extends MeasurementComponent {
    public hf.EventInterceptor d;
    public final AtomicReference g = new AtomicReference();
    public final AdConsentTracker l;

    public EventLogger(MeasurementService a) {
        super(a, null);
        l = new AdConsentTracker(a);
    }

    public void J(ConsentSettings c, long time) {
        MeasurementPrefs h = service.prefs;
        if (h.I(c.b)) h.B().edit().putString("consent", c.e()).putInt("consent_origin", c.b).apply();
    }

    public void L(ConsentSettings c) {
        if (!c.f(ConsentType.ANALYTICS_STORAGE)) g.set(null);
    }

    public void O(Boolean enabled, boolean persist) {
        checkOnWorkerThread();
        y();
        if (persist) service.prefs.F(enabled);
    }

    // starts a new session when the last one timed out
    public void U() {
        long now = service.n.now();
        MeasurementPrefs h = service.prefs;
        if (h.H(now)) h.o.set(now / 1000);
        h.B().edit().putLong("active_at", now).apply();
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
        MeasurementEvent e = new MeasurementEvent(name, new EventParams(params), origin, time);
        service.j.F(() -> service.u.J(() -> {
            try {
                service.u.d.j(e, service.u.G(false));
            } catch (RemoteException x) {
                service.logger.error.logValue(x, "Could not send the event");
            }
        }));
    }
}
