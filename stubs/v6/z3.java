// Stand-in for the measurement library: the runtime holding every client component.
package v6;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.k3_2;

import measurement.BackgroundTask;

import java.util.concurrent.atomic.AtomicInteger;

public class z3 implements h4_2, Application.ActivityLifecycleCallbacks {
    public Context a;
    public String b;
    public e_2 g;
    public o3_2 h;
    public e3_2 i, m;
    public y3_2 j;
    public t5_2 k;
    public d6_2 l;
    public w7.e_2 n = new w7.e_2();
    public x4_2 p;
    public z2_2 t;
    public l5_2 u;
    public j_2 v;
    public y2_2 w;
    public boolean x;
    // the four components below plus the seven that start-up counts
    public int V = 11;
    public AtomicInteger W = new AtomicInteger();
    public long X = n.now();

    public z3(Context context, Looper worker) {
        a = context;
        i = m = new e3_2(this);
        j = new y3_2(this, worker);
        g = new e_2(this);
        h = new o3_2(this);
        l = new d6_2(this);
        p = new x4_2(this);
        k = new t5_2(this);
        i.z();
        j.z();
        p.z();
        k.z();
        if (context instanceof Application app) app.registerActivityLifecycleCallbacks(this);
    }

    // an activity's pause: the app goes to the background, recorded on the worker
    public void onActivityPaused(Activity activity) {
        BackgroundTask t = new BackgroundTask();
        k3_2 owner = new k3_2();
        owner.c = k;
        t.owner = owner;
        t.timestamp = n.now();
        t.elapsedTime = SystemClock.elapsedRealtime() - k.e.s;
        j.F(new androidx.activity.h_2(16, t));
    }

    // back in the foreground: engagement is counted again from now
    public void onActivityResumed(Activity activity) {
        j.F(() -> {
            if (!k.inBackground) return;
            k.inBackground = false;
            k.e.H();
        });
    }

    public void onActivityCreated(Activity a, Bundle b) {}
    public void onActivityStarted(Activity a) {}
    public void onActivityStopped(Activity a) {}
    public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    public void onActivityDestroyed(Activity a) {}

    public void c() {
        W.incrementAndGet();
    }

    public boolean d() {
        Boolean on = h.E();
        if (on == null) on = g.F("collection_enabled");
        return on == null || on;
    }

    public boolean e() {
        return l.g0("android.permission.INTERNET") && l.g0("android.permission.ACCESS_NETWORK_STATE")
                && (p6.b_2.a(a).f() || g.K() || d6_2.n0(a) && d6_2.o0(a));
    }

    public y2_2 p() {
        return w;
    }

    public j_2 q() {
        return v;
    }

    public l5_2 t() {
        return u;
    }

    public Object b() {
        return a;
    }

    public y3_2 k() {
        return j;
    }

    public static void g(Object o) {
        if (o == null) throw new IllegalStateException("Not created");
    }

    public static void i(r4_2 c) {
        g(c);
        if (!c.on) throw new IllegalStateException("Not initialized");
    }

    public static void j(r4_2 c) {
        i(c);
    }
}
