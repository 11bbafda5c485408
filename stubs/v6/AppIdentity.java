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
        d = a.g.s("google_app_id");
        m = a.g.s("admob_app_id");
    }

    public String C() {
        return a.a.getPackageName();
    }

    public String D() {
        y();
        return d == null ? "" : d;
    }

    // another user: the instance id is dropped
    public void E() {
        a.h.f.s(null);
        a.p.g.set(null);
    }
}
