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
    public Context context;
    public String b;
    public MeasurementConfig config;
    public MeasurementPrefs prefs;
    public MeasurementLogger logger, m;
    public MeasurementWorker measurementWorker;
    public SessionTracker sessionTracker;
    public MeasurementUtils utils;
    public w7.DefaultClock clock = new w7.DefaultClock();
    public EventLogger eventLogger;
    public StorageMonitor storageMonitor;
    public AppMeasurementServiceClient serviceClient;
    public LocalEventStore localEventStore;
    public AppIdentity appIdentity;
    public boolean initialized;
    // the four components below plus the seven that start-up counts
    public int expectedComponents = 11;
    public AtomicInteger initializedComponents = new AtomicInteger();
    public long startTime = clock.now();

    public MeasurementService(Context context, Looper worker) {
        this.context = context;
        logger = m = new MeasurementLogger(this);
        measurementWorker = new MeasurementWorker(this, worker);
        config = new MeasurementConfig(this);
        prefs = new MeasurementPrefs(this);
        utils = new MeasurementUtils(this);
        eventLogger = new EventLogger(this);
        sessionTracker = new SessionTracker(this);
        logger.initialize();
        measurementWorker.initialize();
        eventLogger.initialize();
        sessionTracker.initialize();
        if (context instanceof Application app) app.registerActivityLifecycleCallbacks(this);
    }

    // an activity's pause: the app goes to the background, recorded on the worker
    public void onActivityPaused(Activity activity) {
        BackgroundTask t = new BackgroundTask();
        Notifier owner = new Notifier();
        owner.sessionTracker = sessionTracker;
        t.owner = owner;
        t.timestamp = clock.now();
        t.elapsedTime = SystemClock.elapsedRealtime() - sessionTracker.engagementTracker.s;
        measurementWorker.post(new androidx.activity.TargetActionRunnable(16, t));
    }

    // back in the foreground: engagement is counted again from now
    public void onActivityResumed(Activity activity) {
        measurementWorker.post(() -> {
            if (!sessionTracker.inBackground) return;
            sessionTracker.inBackground = false;
            sessionTracker.engagementTracker.startEngagement();
        });
    }

    public void onActivityCreated(Activity a, Bundle b) {}
    public void onActivityStarted(Activity a) {}
    public void onActivityStopped(Activity a) {}
    public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    public void onActivityDestroyed(Activity a) {}

    public void onComponentInitialized() {
        initializedComponents.incrementAndGet();
    }

    public boolean isMeasurementEnabled() {
        Boolean on = prefs.getMeasurementEnabled();
        if (on == null) on = config.getBooleanMetaData("collection_enabled");
        return on == null || on;
    }

    public boolean isUploadPossible() {
        return utils.hasPermission("android.permission.INTERNET") && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && (p6.InstantAppChecker.forContext(context).isInstantApp() || config.isGmsPackage() || MeasurementUtils.isMeasurementReceiverEnabled(context) && MeasurementUtils.isMeasurementServiceEnabled(context));
    }

    public AppIdentity getAppIdentity() {
        return appIdentity;
    }

    public LocalEventStore getLocalEventStore() {
        return localEventStore;
    }

    public AppMeasurementServiceClient getServiceClient() {
        return serviceClient;
    }

    public Object getContext() {
        return context;
    }

    public MeasurementWorker getWorker() {
        return measurementWorker;
    }

    public static void checkCreated(Object o) {
        if (o == null) throw new IllegalStateException("Not created");
    }

    public static void checkInitialized(MeasurementComponent c) {
        checkCreated(c);
        if (!c.on) throw new IllegalStateException("Not initialized");
    }

    public static void checkReady(MeasurementComponent c) {
        checkInitialized(c);
    }
}
