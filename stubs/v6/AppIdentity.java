// Stand-in for the measurement library: the app identity (app ids, package).
package v6;

public class AppIdentity extends MeasurementComponent {
    public boolean b;
    public String m, p;
    String d;

    public AppIdentity(MeasurementService a, long version) {
        super(a, null);
    }

    public void B() {
        d = service.config.s("google_app_id");
        m = service.config.s("admob_app_id");
    }

    public String C() {
        return service.a.getPackageName();
    }

    public String D() {
        y();
        return d == null ? "" : d;
    }

    // another user: the instance id is dropped
    public void E() {
        service.prefs.f.s(null);
        service.eventLogger.g.set(null);
    }
}
