// Stand-in for the measurement library: ad-consent bookkeeping.
package v6;

public class AdConsentTracker {
    public final MeasurementService service;

    public AdConsentTracker(MeasurementService a) {
        this.service = a;
    }

    public boolean hasClickId() {
        return service.prefs.clickId.get() != null;
    }

    public boolean isAdStorageDenied() {
        return !service.prefs.getConsentSettings().isAllowed(ConsentType.AD_STORAGE);
    }
}
