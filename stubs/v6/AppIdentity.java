// Stand-in for the measurement library: the app identity (app ids, package).
package v6;

public class AppIdentity extends MeasurementComponent {
    public boolean initialized;
    public String admobAppId, userId;
    String d;

    public AppIdentity(MeasurementService a, long version) {
        super(a, null);
    }

    public void onInitialize() {
        d = service.config.s("google_app_id");
        admobAppId = service.config.s("admob_app_id");
    }

    public String getPackageName() {
        return service.context.getPackageName();
    }

    public String getGmpAppId() {
        checkInitialized();
        return d == null ? "" : d;
    }

    // another user: the instance id is dropped
    public void clearAppInstanceId() {
        service.prefs.appInstanceId.set(null);
        service.eventLogger.cachedAppInstanceId.set(null);
    }
}
