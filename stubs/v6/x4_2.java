// Stand-in for the measurement library: the client event logger.
package v6;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public class x4_2 extends r4_2 {
    public hf.i_2 d;
    public final AtomicReference g = new AtomicReference();
    public final m4_2 l;

    public x4_2(z3 a) {
        super(a, null);
        l = new m4_2(a);
    }

    public void J(k4_2 c, long time) {
        o3_2 h = a.h;
        if (h.I(c.b)) h.B().edit().putString("consent", c.e()).putInt("consent_origin", c.b).apply();
    }

    public void L(k4_2 c) {
        if (!c.f(j4_2.ANALYTICS_STORAGE)) g.set(null);
    }

    public void O(Boolean enabled, boolean persist) {
        x();
        y();
        if (persist) a.h.F(enabled);
    }

    // starts a new session when the last one timed out
    public void U() {
        long now = a.n.now();
        o3_2 h = a.h;
        if (h.H(now)) h.o.b(now / 1000);
        h.B().edit().putLong("active_at", now).apply();
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
        n_2 e = new n_2(name, new m_2(params), origin, time);
        a.j.F(() -> a.u.J(() -> {
            try {
                a.u.d.j(e, a.u.G(false));
            } catch (RemoteException x) {
                a.i.f.b(x, "Could not send the event");
            }
        }));
    }
}
