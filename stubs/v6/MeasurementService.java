// Stand-in for the measurement library: the runtime holding every client component.
package v6;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.Notifier;

import measurement.BackgroundTask;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementService implements ComponentScope, Application.ActivityLifecycleCallbacks {
    public Context a;
    public String b;
    public MeasurementConfig config;
    public MeasurementPrefs prefs;
    public MeasurementLogger logger, m;
    public MeasurementWorker j;
    public SessionTracker k;
    public MeasurementUtils l;
    public w7.DefaultClock n = new w7.DefaultClock();
    public EventLogger eventLogger;
    public StorageMonitor t;
    public AppMeasurementServiceClient u;
    public LocalEventStore v;
    public AppIdentity w;
    public boolean x;
    // the four components below plus the seven that start-up counts
    public int V = 11;
    public AtomicInteger W = new AtomicInteger();
    public long X = n.now();

    public MeasurementService(Context context, Looper worker) {
        a = context;
        logger = m = new MeasurementLogger(this);
        j = new MeasurementWorker(this, worker);
        config = new MeasurementConfig(this);
        prefs = new MeasurementPrefs(this);
        l = new MeasurementUtils(this);
        eventLogger = new EventLogger(this);
        k = new SessionTracker(this);
        logger.z();
        j.z();
        eventLogger.z();
        k.z();
        if (context instanceof Application app) app.registerActivityLifecycleCallbacks(this);
    }

    // an activity's pause: the app goes to the background, recorded on the worker
    public void onActivityPaused(Activity activity) {
        BackgroundTask t = new BackgroundTask();
        Notifier owner = new Notifier();
        owner.c = k;
        t.owner = owner;
        t.timestamp = n.now();
        t.elapsedTime = SystemClock.elapsedRealtime() - k.engagementTracker.s;
        j.F(new androidx.activity.TargetActionRunnable(16, t));
    }

    // back in the foreground: engagement is counted again from now
    public void onActivityResumed(Activity activity) {
        j.F(() -> {
            if (!k.inBackground) return;
            k.inBackground = false;
            k.engagementTracker.H();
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
        Boolean on = prefs.E();
        if (on == null) on = config.F("collection_enabled");
        return on == null || on;
    }

    public boolean e() {
        return l.g0("android.permission.INTERNET") && l.g0("android.permission.ACCESS_NETWORK_STATE")
                && (p6.InstantAppChecker.a(a).f() || config.K() || MeasurementUtils.n0(a) && MeasurementUtils.o0(a));
    }

    public AppIdentity p() {
        return w;
    }

    public LocalEventStore q() {
        return v;
    }

    public AppMeasurementServiceClient t() {
        return u;
    }

    public Object b() {
        return a;
    }

    public MeasurementWorker k() {
        return j;
    }

    public static void g(Object o) {
        if (o == null) throw new IllegalStateException("Not created");
    }

    public static void i(MeasurementComponent c) {
        g(c);
        if (!c.on) throw new IllegalStateException("Not initialized");
    }

    public static void j(MeasurementComponent c) {
        i(c);
    }
}
