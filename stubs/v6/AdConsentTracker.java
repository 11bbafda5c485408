// Stand-in for the measurement library: ad-consent bookkeeping.
package v6;

public class AdConsentTracker {
    public final MeasurementService a;

    public AdConsentTracker(MeasurementService a) {
        this.a = a;
    }

    public boolean c() {
        return a.prefs.u.r() != null;
    }

    public boolean d() {
        return !a.prefs.D().f(ConsentType.AD_STORAGE);
    }
}
