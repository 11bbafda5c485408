// Stand-in for the measurement library: the client event logger.
package v6;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public class EventLogger extends MeasurementComponent {
    public hf.EventInterceptor eventInterceptor;
    public final AtomicReference cachedAppInstanceId = new AtomicReference();
    public final AdConsentTracker adConsentTracker;

    public EventLogger(MeasurementService a) {
        super(a, null);
        adConsentTracker = new AdConsentTracker(a);
    }

    public void setConsent(ConsentSettings c, long time) {
        MeasurementPrefs h = service.prefs;
        if (h.acceptsConsentSource(c.source)) h.getPreferences().edit().putString("consent", c.e()).putInt("consent_origin", c.source).apply();
    }

    public void applyConsent(ConsentSettings c) {
        if (!c.isAllowed(ConsentType.ANALYTICS_STORAGE)) cachedAppInstanceId.set(null);
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        checkOnWorkerThread();
        checkInitialized();
        if (persist) service.prefs.setMeasurementEnabled(enabled);
    }

    // starts a new session when the last one timed out
    public void startSessionIfNeeded() {
        long now = service.clock.now();
        MeasurementPrefs h = service.prefs;
        if (h.isSessionTimedOut(now)) h.sessionId.set(now / 1000);
        h.getPreferences().edit().putLong("active_at", now).apply();
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
        MeasurementEvent e = new MeasurementEvent(name, new EventParams(params), origin, time);
        service.measurementWorker.post(() -> service.serviceClient.runWhenConnected(() -> {
            try {
                service.serviceClient.connectedService.logEvent(e, service.serviceClient.getAppMetadata(false));
            } catch (RemoteException x) {
                service.logger.error.logValue(x, "Could not send the event");
            }
        }));
    }
}
