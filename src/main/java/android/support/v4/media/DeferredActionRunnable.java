package android.support.v4.media;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.biometric.BiometricViewModel;
import androidx.biometric.BiometricFragment;
import androidx.biometric.AuthenticationCallback;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.RolloutFlagsHolder;
import com.google.android.gms.internal.measurement.SessionIdFlagsHolder;
import com.google.android.gms.internal.measurement.RolloutFlags;
import com.google.android.gms.internal.measurement.SessionIdFlags;
import com.google.android.gms.internal.measurement.InitializationParams;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Uninterruptibles;
import com.xvdizhi.mobile.R;

import app.core.TaskExecutor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import v6.ScreenInfo;
import v6.LogChannel;
import v6.MeasurementUtils;
import v6.MeasurementLogger;
import v6.LocalAppMeasurementService;
import v6.AppMetadata;
import v6.ComponentScope;
import v6.EventSerializer;
import v6.ConsentType;
import v6.ConsentSettings;
import v6.AppMeasurementServiceConnection;
import v6.NetworkScheduler;
import v6.AppMeasurementServiceClient;
import v6.AdConsentTracker;
import v6.PreferenceEntry;
import v6.InitParameters;
import v6.UploadEnginePrefs;
import v6.MeasurementPrefs;
import v6.InstallReferrerClient;
import v6.SessionTracker;
import v6.RemoteConfigStore;
import v6.UploadComponent;
import v6.MeasurementFlags;
import v6.AppMeasurementServiceApi;
import v6.EventLogger;
import v6.AppIdentity;
import v6.MeasurementWorker;
import v6.StorageMonitor;
import v6.MeasurementService;
import v6.UploadEngine;

import z8.ReportStep;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #action}.
 */
public final class DeferredActionRunnable implements Runnable {

    public final int action;

    public final Object target;

    public final Object argument;

    public DeferredActionRunnable(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    private final void deliverFailure() {
        // Holds the listener lock, so a listener cleared under the same lock is never called after
        // it is removed.
        synchronized (((w6.ListenerHolder) target).lock) {
            Object listener = ((w6.ListenerHolder) target).listener;
            if (listener != null) {
                w6.OnFailureListener failureListener = (w6.OnFailureListener) listener;
                Exception exception = ((w6.Task) argument).b();
                // The failure exception must not be null before it is passed on.
                com.bumptech.glide.FontCallback.q(exception);
                failureListener.l(exception);
            }
        }
    }

    private final void deliverSuccess() {
        synchronized (((w6.ListenerHolder) target).lock) {
            Object listener = ((w6.ListenerHolder) target).listener;
            if (listener != null) {
                ((w6.OnSuccessListener) listener).onSuccess(((w6.Task) argument).c());
            }
        }
    }

    @Override
    public final void run() {
        switch (action) {
            case 0 -> {
                if (!MediaDebugFlag.b) {
                    ((ServiceConnectionWrapper) target).rejectCall("onServiceDisconnected");
                    throw null;
                }
                Objects.toString((ComponentName) argument);
                toString();
                NullCheck.E(((ServiceConnectionWrapper) target).target);
                throw null;
            }

            case 1 -> {
                androidx.appcompat.widget.ActionMenuPresenter presenter = (androidx.appcompat.widget.ActionMenuPresenter) target;
                l.MenuBuilder menu = presenter.c;
                if (menu != null) {
                    l.MenuModeCallback menuCallback = menu.e;
                    if (menuCallback != null) {
                        menuCallback.i(menu);
                    }
                }

                View anchor = (View) presenter.h;
                if (anchor != null && anchor.getWindowToken() != null) {
                    androidx.appcompat.widget.OverflowPopup popup = (androidx.appcompat.widget.OverflowPopup) argument;
                    boolean shown;
                    // Shows the popup only if it is not already showing and has an anchor. It is
                    // recorded as the current popup only when shown.
                    if (!popup.b()) {
                        if (popup.f == null) {
                            shown = false;
                        } else {
                            popup.d(0, 0, false, false);
                            shown = true;
                        }
                    } else {
                        shown = true;
                    }

                    if (shown) {
                        presenter.t = popup;
                    }
                }

                // Clears the pending-show reference on every path, even when the anchor is
                // detached.
                presenter.v = null;
            }

            case 2 -> {
                BiometricViewModel dialogViewHelper = ((BiometricFragment) target).n0;
                // Creates the helper lazily on first use and reuses it afterwards.
                if (dialogViewHelper.e == null) {
                    dialogViewHelper.e = new AuthenticationCallback(0, dialogViewHelper);
                }

                dialogViewHelper.e.j0();
            }

            case 3 -> ((y.RecreationLifecycleCallbacks) argument).a = target;

            case 4 -> ((Application) argument).unregisterActivityLifecycleCallbacks((y.RecreationLifecycleCallbacks) target);
            case 5 -> { // performStopActivity
                try {
                    Method stopMethod = y.ActivityRecreator.d;
                    Object token = target;
                    Object activityThread = argument;
                    if (stopMethod != null) {
                        // The newer stop method takes a reason string as its third argument; the
                        // fallback below takes only the token and the boolean.
                        stopMethod.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        y.ActivityRecreator.e.invoke(activityThread, token, false);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other messages fall through and are swallowed, so
                    // recreation carries on.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
            }

            case 6 -> {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) argument).run();
            }

            case 7 -> {
                r3.WorkerThreadFactory threadFactory = (r3.WorkerThreadFactory) target;
                // In strict mode, any network access on this thread kills the process.
                if (threadFactory.d) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                            .detectNetwork()
                            .penaltyDeath()
                            .build());
                }

                try {
                    ((Runnable) argument).run();
                } catch (Throwable t) {
                    // Failures are passed to the factory's handler instead of ending the thread.
                    threadFactory.c.t(t);
                }
            }

            case 8 -> {
                ComponentScope scheduler = (ComponentScope) argument;
                scheduler.b();
                // When the check passes, this runnable re-posts itself through the scheduler
                // instead of running inline.
                if (r3.ThreadChecks.o()) {
                    scheduler.k().F(this);
                } else {
                    v6.DelayedTask delayedTask = (v6.DelayedTask) target;
                    // Reads and clears the pending time in one step, so a second run of this task
                    // does nothing until a new time is set.
                    boolean pending = delayedTask.c != 0L;
                    delayedTask.c = 0L;
                    if (pending) {
                        delayedTask.b();
                    }
                }
            }

            case 9 -> {
                MeasurementService runtime = (MeasurementService) target;
                InitParameters initParams = (InitParameters) argument;
                MeasurementWorker scheduler = runtime.j;
                MeasurementService.j(scheduler);
                scheduler.checkOnWorkerThread();
                v6.MeasurementConfig config = runtime.config;
                config.service.getClass();
                v6.LocalEventStore eventStore = new v6.LocalEventStore(runtime);
                eventStore.A();
                runtime.v = eventStore;
                AppIdentity identity = new AppIdentity(runtime, initParams.f);
                identity.z();
                runtime.w = identity;
                StorageMonitor storageMonitor = new StorageMonitor(runtime);
                storageMonitor.z();
                runtime.t = storageMonitor;
                AppMeasurementServiceClient serviceClient = new AppMeasurementServiceClient(runtime);
                serviceClient.z();
                runtime.u = serviceClient;
                MeasurementUtils utils = runtime.l;
                // Each component may be initialized only once. Its flag is set only after its own
                // init and the runtime callback both succeed.
                if (utils.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.b0();
                utils.service.c();
                utils.b = true;
                MeasurementPrefs prefs = runtime.prefs;
                if (prefs.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.C();
                prefs.service.c();
                prefs.b = true;
                AppIdentity registeredIdentity = runtime.w;
                if (registeredIdentity.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredIdentity.B();
                registeredIdentity.service.c();
                registeredIdentity.b = true;
                MeasurementLogger logger = runtime.logger;
                MeasurementService.j(logger);
                config.C();
                LogChannel infoLog = logger.info;
                infoLog.logValue(79000L, "App measurement initialized, version");
                MeasurementService.j(logger);
                infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = identity.C();
                if (TextUtils.isEmpty(runtime.b)) {
                    if (utils.h0(appId)) {
                        MeasurementService.j(logger);
                        infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementService.j(logger);
                        infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                .concat(String.valueOf(appId)));
                    }
                }
                MeasurementService.j(logger);
                logger.debug.log("Debug-level message logging enabled");
                int expectedComponents = runtime.V;
                AtomicInteger initializedComponents = runtime.W;
                // A count mismatch is only logged. Initialization still goes on and runtime.x is
                // still set.
                if (expectedComponents != initializedComponents.get()) {
                    MeasurementService.j(logger);
                    logger.error.logValues(runtime.V, "Not all components initialized", initializedComponents.get());
                }
                runtime.x = true;
                InitializationParams initConfig = initParams.g;
                MeasurementWorker mainScheduler = runtime.j;
                MeasurementService.j(mainScheduler);
                mainScheduler.checkOnWorkerThread();
                MeasurementPrefs persistedConfig = runtime.prefs;
                MeasurementService.g(persistedConfig);
                ConsentSettings consent = persistedConfig.D();
                v6.MeasurementConfig settings = runtime.config;
                Boolean adStorageDefault = settings.F("google_analytics_default_allow_ad_storage");
                Boolean analyticsStorageDefault = settings.F("google_analytics_default_allow_analytics_storage");
                long startTime = runtime.X;
                EventLogger eventLogger = runtime.eventLogger;
                ConsentSettings initialConsent;
                resolveConsent: {
                    // Manifest defaults apply only when at least one default is set and the stored
                    // consent accepts source -10. Otherwise consent comes from the init bundle or
                    // stays as stored.
                    if (adStorageDefault == null && analyticsStorageDefault == null || !persistedConfig.I(-10)) {
                        if (!TextUtils.isEmpty(runtime.p().D())) {
                            int source = consent.b;
                            // For these stored consent sources, with an app id present, an
                            // all-unset consent with source -10 is recorded and the init bundle is
                            // skipped.
                            if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                                MeasurementService.i(eventLogger);
                                eventLogger.J(new ConsentSettings(null, null, -10), startTime);
                                initialConsent = null;
                                break resolveConsent;
                            }
                        }
                        if (TextUtils.isEmpty(runtime.p().D()) && initConfig != null) {
                            Bundle consentBundle = initConfig.g;
                            if (consentBundle != null && persistedConfig.I(30)) {
                                initialConsent = ConsentSettings.a(30, consentBundle);
                                // A bundle that sets no consent type (every value null) counts as
                                // no consent at all, so the stored consent is kept.
                                Iterator iterator = initialConsent.a.values().iterator();
                                boolean hasValue = false;
                                while (iterator.hasNext()) {
                                    if ((Boolean) iterator.next() != null) {
                                        hasValue = true;
                                        break;
                                    }
                                }
                                if (!hasValue) {
                                    initialConsent = null;
                                }
                            } else {
                                initialConsent = null;
                            }
                        } else {
                            initialConsent = null;
                        }
                    } else {
                        initialConsent = new ConsentSettings(adStorageDefault, analyticsStorageDefault, -10);
                    }
                }
                // A resolved initial consent is recorded with the start time and then replaces the
                // stored consent before it is applied.
                if (initialConsent != null) {
                    MeasurementService.i(eventLogger);
                    eventLogger.J(initialConsent, startTime);
                    consent = initialConsent;
                }
                MeasurementService.i(eventLogger);
                eventLogger.L(consent);
                PreferenceEntry firstOpenTime = persistedConfig.e;
                long firstOpen = firstOpenTime.get();
                MeasurementLogger log = runtime.logger;
                // Zero means no first-open time has been stored yet. It is written once here and
                // overwritten only after an app id change clears the preferences.
                if (firstOpen == 0L) {
                    MeasurementService.j(log);
                    log.verbose.logValue(startTime, "Persisting first open");
                    firstOpenTime.set(startTime);
                }
                MeasurementService.i(eventLogger);
                AdConsentTracker consentTracker = eventLogger.l;
                if (consentTracker.c() && consentTracker.d()) {
                    MeasurementPrefs trackerPrefs = consentTracker.a.prefs;
                    MeasurementService.g(trackerPrefs);
                    trackerPrefs.u.s(null);
                }
                boolean enabled = runtime.e();
                MeasurementUtils checker = runtime.l;
                if (!enabled) {
                    if (runtime.d()) {
                        MeasurementService.g(checker);
                        if (!checker.g0("android.permission.INTERNET")) {
                            MeasurementService.j(log);
                            log.error.log("App is missing INTERNET permission");
                        }
                        if (!checker.g0("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementService.j(log);
                            log.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = runtime.a;
                        if (!p6.InstantAppChecker.a(context).f() && !settings.K()) {
                            if (!MeasurementUtils.n0(context)) {
                                MeasurementService.j(log);
                                log.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementUtils.o0(context)) {
                                MeasurementService.j(log);
                                log.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementService.j(log);
                        log.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean noAppId = TextUtils.isEmpty(runtime.p().D());
                    com.bumptech.glide.StringPreference instanceIdPref = persistedConfig.f;
                    checkAppId: {
                        // With no GMP app id and no AdMob app id, the id comparison and write-back
                        // are skipped. The later check then marks setup done and returns early.
                        if (noAppId) {
                            AppIdentity idSource = runtime.p();
                            idSource.y();
                            if (TextUtils.isEmpty(idSource.m)) {
                                break checkAppId;
                            }
                        }
                        MeasurementService.g(checker);
                        String currentGmpAppId = runtime.p().D();
                        persistedConfig.checkOnWorkerThread();
                        String storedGmpAppId = persistedConfig.B().getString("gmp_app_id", null);
                        AppIdentity admobSource = runtime.p();
                        admobSource.y();
                        String currentAdmobAppId = admobSource.m;
                        persistedConfig.checkOnWorkerThread();
                        String storedAdmobAppId = persistedConfig.B().getString("admob_app_id", null);
                        checker.getClass();
                        // When either stored app id differs from the current one, all preferences
                        // are cleared so that data from the previous app id is dropped.
                        if (MeasurementUtils.p0(currentGmpAppId, storedGmpAppId, currentAdmobAppId, storedAdmobAppId)) {
                            MeasurementService.j(log);
                            log.info.log("Rechecking which service to use due to a GMP App Id change");
                            persistedConfig.checkOnWorkerThread();
                            // The measurement-enabled flag is read before the clear and written
                            // back afterwards, so it is the only preference that survives the
                            // wipe.
                            Boolean measurementEnabled = persistedConfig.E();
                            SharedPreferences.Editor clearEditor = persistedConfig.B().edit();
                            clearEditor.clear();
                            clearEditor.apply();
                            if (measurementEnabled != null) {
                                persistedConfig.F(measurementEnabled);
                            }
                            runtime.q().C();
                            runtime.u.M();
                            runtime.u.L();
                            firstOpenTime.set(startTime);
                            instanceIdPref.s(null);
                        }
                        String gmpAppId = runtime.p().D();
                        persistedConfig.checkOnWorkerThread();
                        SharedPreferences.Editor gmpEditor = persistedConfig.B().edit();
                        gmpEditor.putString("gmp_app_id", gmpAppId);
                        gmpEditor.apply();
                        AppIdentity latestIdentity = runtime.p();
                        latestIdentity.y();
                        String admobAppId = latestIdentity.m;
                        persistedConfig.checkOnWorkerThread();
                        SharedPreferences.Editor admobEditor = persistedConfig.B().edit();
                        admobEditor.putString("admob_app_id", admobAppId);
                        admobEditor.apply();
                    }
                    // Without analytics storage consent, the stored instance id is cleared before
                    // it is handed to the event logger.
                    if (!persistedConfig.D().f(ConsentType.ANALYTICS_STORAGE)) {
                        instanceIdPref.s(null);
                    }
                    MeasurementService.i(eventLogger);
                    String instanceId = instanceIdPref.r();
                    eventLogger.g.set(instanceId);
                    ((RolloutFlags) RolloutFlagsHolder.b.a.get()).getClass();
                    // If the remote config class cannot be loaded, any stored feature rollouts are
                    // cleared because nothing can act on them.
                    if (settings.isEnabled(null, MeasurementFlags.e0)) {
                        MeasurementService.g(checker);
                        try {
                            checker.service.a.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            com.bumptech.glide.StringPreference rollouts = persistedConfig.t;
                            if (!TextUtils.isEmpty(rollouts.r())) {
                                MeasurementService.j(log);
                                log.warn.log("Remote config removed with active feature rollouts");
                                rollouts.s(null);
                            }
                        }
                    }
                    if (TextUtils.isEmpty(runtime.p().D())) {
                        AppIdentity idSource = runtime.p();
                        idSource.y();
                        if (TextUtils.isEmpty(idSource.m)) {
                            persistedConfig.m.set(true);
                            return;
                        }
                    }
                    boolean collectionEnabled = runtime.d();
                    SharedPreferences preferences = persistedConfig.c;
                    // The deferred-collection flag is written only when it has never been stored
                    // and the setting check fails. It stores the inverse of collectionEnabled.
                    if ((preferences == null || !preferences.contains("deferred_analytics_collection")) && !settings.I()) {
                        persistedConfig.G(!collectionEnabled);
                    }
                    if (collectionEnabled) {
                        MeasurementService.i(eventLogger);
                        eventLogger.U();
                    }
                    SessionTracker sessionTracker = runtime.k;
                    MeasurementService.i(sessionTracker);
                    sessionTracker.engagementTracker.H();
                    runtime.t().N(new AtomicReference<>());
                    AppMeasurementServiceClient client = runtime.t();
                    Bundle defaultParams = persistedConfig.w.B();
                    client.checkOnWorkerThread();
                    client.y();
                    AppMetadata appInfo = client.G(false);
                    client.J(new TaskRunnable((Object) client, (Object) appInfo, (Object) defaultParams, 12));
                }
                // Marks setup done on every path that reaches the end, whether or not measurement
                // is enabled.
                persistedConfig.m.set(true);
            }

            case 10 -> {
                LocalAppMeasurementService serviceImpl = (LocalAppMeasurementService) target;
                serviceImpl.e.c();
                v6.ConditionalUserProperty conditionalProperty = (v6.ConditionalUserProperty) argument;
                if (conditionalProperty.c.b() == null) {
                    UploadEngine engine = serviceImpl.e;
                    engine.getClass();
                    String appId = conditionalProperty.a;
                    com.bumptech.glide.FontCallback.q(appId);
                    AppMetadata appInfo = engine.y(appId);
                    if (appInfo != null) {
                        engine.n(conditionalProperty, appInfo);
                    }
                } else {
                    UploadEngine engine = serviceImpl.e;
                    engine.getClass();
                    String appId = conditionalProperty.a;
                    com.bumptech.glide.FontCallback.q(appId);
                    AppMetadata appInfo = engine.y(appId);
                    if (appInfo != null) {
                        engine.q(conditionalProperty, appInfo);
                    }
                }
            }
            case 11 -> {
                EventLogger eventLogger = (EventLogger) argument;
                String newValue = (String) target;
                AppIdentity identity = eventLogger.service.p();
                String currentValue = identity.p;
                boolean changed = false;
                // Changed is true only when an old value existed and differs. Going from null to a
                // value does not trigger the reset below.
                if (currentValue != null && !currentValue.equals(newValue)) {
                    changed = true;
                }

                identity.p = newValue;
                if (changed) {
                    eventLogger.service.p().E();
                }
            }
            case 12 -> {
                EventLogger eventLogger = (EventLogger) target;
                SessionTracker sessionTracker = eventLogger.service.k;
                MeasurementService.i(sessionTracker);
                ((SessionIdFlags) SessionIdFlagsHolder.b.a.get()).getClass();
                boolean sessionIdEnabled = sessionTracker.service.config.isEnabled(null, MeasurementFlags.p0);
                MeasurementService trackerRuntime = sessionTracker.service;
                Long sessionId;
                if (sessionIdEnabled) {
                    MeasurementService runtime = trackerRuntime;
                    MeasurementPrefs consentPrefs = runtime.prefs;
                    MeasurementService.g(consentPrefs);
                    if (!consentPrefs.D().f(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementLogger logger = runtime.logger;
                        MeasurementService.j(logger);
                        logger.notice.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        MeasurementPrefs timeoutPrefs = runtime.prefs;
                        MeasurementService.g(timeoutPrefs);
                        runtime.n.getClass();
                        // A session id is returned only when analytics storage is allowed, the
                        // stored session has not timed out, and a nonzero id is stored. Zero
                        // counts as no session.
                        if (!timeoutPrefs.H(System.currentTimeMillis())) {
                            MeasurementPrefs sessionPrefs = runtime.prefs;
                            MeasurementService.g(sessionPrefs);
                            if (sessionPrefs.o.get() != 0L) {
                                MeasurementPrefs storedPrefs = runtime.prefs;
                                MeasurementService.g(storedPrefs);
                                sessionId = storedPrefs.o.get();
                            } else {
                                sessionId = null;
                            }
                        } else {
                            sessionId = null;
                        }
                    }
                } else {
                    MeasurementLogger logger = trackerRuntime.logger;
                    MeasurementService.j(logger);
                    logger.notice.log("getSessionId has been disabled.");
                    sessionId = null;
                }

                Object resultReceiver = argument;
                if (sessionId != null) {
                    MeasurementUtils utils = eventLogger.service.l;
                    MeasurementService.g(utils);
                    utils.V((BundleReceiver) resultReceiver, sessionId);
                } else {
                    // The receiver always gets an answer. Null means no session id is available,
                    // and a failed delivery is only logged.
                    try {
                        ((BundleReceiver) resultReceiver).E(null);
                    } catch (RemoteException e) {
                        MeasurementLogger logger = eventLogger.service.logger;
                        MeasurementService.j(logger);
                        logger.error.logValue(e, "getSessionId failed with exception");
                    }
                }
            }
            case 13 -> ((EventLogger) target).O((Boolean) argument, true);
            case 14 -> {
                AppMeasurementServiceClient serviceClient = (AppMeasurementServiceClient) target;
                AppMeasurementServiceApi service = serviceClient.d;
                MeasurementService clientRuntime = serviceClient.service;
                if (service == null) {
                    MeasurementLogger logger = clientRuntime.logger;
                    MeasurementService.j(logger);
                    logger.error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) argument;
                        // A null screen is sent as time 0 with null names, which clears the
                        // current screen on the service side.
                        if (screen == null) {
                            service.M(0L, null, null, clientRuntime.a.getPackageName());
                        } else {
                            service.M(screen.c, screen.a, screen.b, clientRuntime.a.getPackageName());
                        }
                        serviceClient.I();
                    } catch (RemoteException e) {
                        MeasurementLogger logger = serviceClient.service.logger;
                        MeasurementService.j(logger);
                        logger.error.logValue(e, "Failed to send current screen to the service");
                    }
                }
            }

            case 15 -> AppMeasurementServiceClient.K(((AppMeasurementServiceConnection) target).c, (ComponentName) argument);
            case 16 -> {
                UploadEngine engine = (UploadEngine) argument;
                engine.c();
                Runnable task = (Runnable) target;
                engine.k().checkOnWorkerThread();
                // Tasks queue in arrival order. The list is created lazily on the first task.
                if (engine.p == null) {
                    engine.p = new ArrayList<>();
                }

                engine.p.add(task);
                engine.t();
            }

            case 17 -> {
                UploadEngine engine = (UploadEngine) target;
                engine.k().checkOnWorkerThread();
                engine.k = new InstallReferrerClient(engine);
                v6.UploadStore database = new v6.UploadStore(engine);
                database.z();
                engine.c = database;
                v6.MeasurementConfig config = engine.J();
                RemoteConfigStore metadataSource = engine.a;
                com.bumptech.glide.FontCallback.q(metadataSource);
                config.c = metadataSource;
                UploadEnginePrefs sessionManager = new UploadEnginePrefs(engine);
                sessionManager.z();
                engine.i = sessionManager;
                v6.AudienceComponent audienceComponent = new v6.AudienceComponent(engine);
                audienceComponent.z();
                engine.f = audienceComponent;
                EventSerializer networkComponent = new EventSerializer(engine, 1);
                networkComponent.z();
                engine.h = networkComponent;
                UploadComponent uploadComponent = new UploadComponent(engine);
                uploadComponent.z();
                engine.e = uploadComponent;
                engine.d = new NetworkScheduler(engine);
                // A mismatch in the component count is only logged. The engine is still marked
                // initialized.
                if (engine.q != engine.r) {
                    MeasurementLogger logger = engine.h();
                    logger.error.logValues(engine.q, "Not all upload components initialized", engine.r);
                }

                engine.m = true;
                engine.k().checkOnWorkerThread();
                v6.UploadStore store = engine.c;
                UploadEngine.H(store);
                store.g0();
                // Zero means no install time has been recorded yet, so the current time is written
                // only once.
                if (engine.i.g.get() == 0L) {
                    PreferenceEntry installTime = engine.i.g;
                    engine.a().getClass();
                    installTime.set(System.currentTimeMillis());
                }

                engine.C();
            }

            case 18 -> {
                EventLogger eventLogger = ((AppMeasurementDynamiteService) target).e.eventLogger;
                MeasurementService.i(eventLogger);
                hf.EventInterceptor interceptor = (hf.EventInterceptor) argument;
                eventLogger.checkOnWorkerThread();
                eventLogger.y();
                if (interceptor != null) {
                    hf.EventInterceptor current = eventLogger.d;
                    // A second, different interceptor may be set only while none is set. Passing
                    // null always clears the current one.
                    if (interceptor != current) {
                        com.bumptech.glide.FontCallback.r(current == null, "EventInterceptor already set.");
                    }
                }

                eventLogger.d = interceptor;
            }

            case 19 -> {
                w6.ContinuationListener listener = (w6.ContinuationListener) target;
                w6.Task task = (w6.Task) argument;
                // A canceled source task cancels the dependent task without running the
                // continuation.
                if (((w6.TaskImpl) task).d) {
                    listener.d.h();
                } else {
                    Object result;
                    try {
                        result = listener.c.h(task);
                    } catch (RuntimeExecutionException e) {
                        // Unwraps execution failures so the dependent task fails with the original
                        // exception when there is one.
                        if (e.getCause() instanceof Exception) {
                            listener.d.f((Exception) e.getCause());
                            return;
                        }
                        listener.d.f(e);
                        return;
                    } catch (Exception e) {
                        listener.d.f(e);
                        return;
                    }
                    listener.d.g(result);
                }
            }

            case 20 -> {
                w6.ContinuationListener listener = (w6.ContinuationListener) target;
                w6.Task continuationTask;
                try {
                    continuationTask = (w6.Task) listener.c.h((w6.Task) argument);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        listener.d.f((Exception) e.getCause());
                        return;
                    }
                    listener.d.f(e);
                    return;
                } catch (Exception e) {
                    listener.d.f(e);
                    return;
                }
                // A continuation must return a task. Null fails the dependent task instead of
                // leaving it pending forever.
                if (continuationTask == null) {
                    listener.l(new NullPointerException("Continuation returned null"));
                } else {
                    TaskExecutor executor = w6.TaskExecutors.b;
                    w6.TaskImpl taskImpl = (w6.TaskImpl) continuationTask;
                    // Success, failure and cancel listeners are registered one after another. Each
                    // j() call after a registration makes the listener fire at once if the task
                    // has already finished.
                    w6.ListenerHolder successListener = new w6.ListenerHolder(executor, (w6.OnSuccessListener) listener);
                    taskImpl.b.l(successListener);
                    taskImpl.j();
                    w6.ListenerHolder failureListener = new w6.ListenerHolder(executor, (w6.OnFailureListener) listener);
                    taskImpl.b.l(failureListener);
                    taskImpl.j();
                    w6.ListenerHolder cancelListener = new w6.ListenerHolder(executor, (w6.SimpleListener) listener);
                    taskImpl.b.l(cancelListener);
                    taskImpl.j();
                }
            }

            case 21 -> {
                synchronized (((w6.ListenerHolder) target).lock) {
                    Object listener = ((w6.ListenerHolder) target).listener;
                    if (listener != null) {
                        ((w6.OnCompleteListener) listener).a((w6.Task) argument);
                    }
                }
            }

            case 22 -> deliverFailure();
            case 23 -> deliverSuccess();
            case 24 -> {
                w6.ListenerHolder listener = (w6.ListenerHolder) target;
                w6.TaskImpl continuationTask;
                try {
                    continuationTask = ((w6.SuccessContinuation) listener.lock).e(((w6.Task) argument).c());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        listener.l((Exception) e.getCause());
                        return;
                    }
                    listener.l(e);
                    return;
                } catch (CancellationException e) {
                    listener.invoke();
                    return;
                } catch (Exception e) {
                    listener.l(e);
                    return;
                }
                if (continuationTask == null) {
                    listener.l(new NullPointerException("Continuation returned null"));
                } else {
                    TaskExecutor executor = w6.TaskExecutors.b;
                    w6.ListenerHolder successListener = new w6.ListenerHolder(executor, (w6.OnSuccessListener) listener);
                    continuationTask.b.l(successListener);
                    continuationTask.j();
                    w6.ListenerHolder failureListener = new w6.ListenerHolder(executor, (w6.OnFailureListener) listener);
                    continuationTask.b.l(failureListener);
                    continuationTask.j();
                    w6.ListenerHolder cancelListener = new w6.ListenerHolder(executor, (w6.SimpleListener) listener);
                    continuationTask.b.l(cancelListener);
                    continuationTask.j();
                }
            }

            case 25 -> {
                Callable callable = (Callable) target;
                w6.TaskImpl internalSource = (w6.TaskImpl) argument;
                try {
                    internalSource.g(callable.call());
                } catch (Exception e) {
                    internalSource.f(e);
                } catch (Throwable th) {
                    // Non-Exception throwables are wrapped, because the task failure path takes an
                    // Exception.
                    internalSource.f(new RuntimeException(th));
                }
            }

            case 26 -> {
                Future future = (Future) argument;
                FutureCallback callback = (FutureCallback) target;
                // Fast path: a known failure cause is reported without blocking on the future.
                if (future instanceof m8.FailureAccessFuture) {
                    Throwable failure = ((m8.FailureAccessFuture) future).b();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    result = Uninterruptibles.getUninterruptibly(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(result);
            }

            case 27 -> ReportStep.a((ReportStep) target, (c6.CrashEvent) argument);
            case 28 -> {
                View trigger = (View) argument;
                // Disables the trigger at once so the exit cannot be started twice.
                if (trigger != null) {
                    trigger.setEnabled(false);
                }
                popup.DialogImpl dialogImpl = (popup.DialogImpl) target;
                popup.PopupDialog dialog = dialogImpl.dialog;
                if (dialog.enterAnimation == null) {
                    dialog.enterAnimation = new popup.DialogAction(dialogImpl, 1);
                }

                popup.DialogAction exitAnimator = dialog.enterAnimation;
                exitAnimator.getClass();
                popup.DialogImpl animTarget = exitAnimator.impl;
                Context context = animTarget.dialog.k();
                // Falls back to the root view's context. With neither context available, the
                // animation is skipped but the dismiss is still scheduled.
                if (context == null) {
                    context = animTarget.rootView.getContext();
                }

                if (context != null) {
                    animTarget.dialog.getClass();
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_dialogx_default_exit);
                    long duration = animTarget.b(animation);
                    animation.setDuration(duration);
                    animation.setInterpolator(new AccelerateInterpolator());
                    animTarget.bodyView.startAnimation(animation);
                    animTarget.rootView.animate().alpha(0.0F).setInterpolator(new AccelerateInterpolator()).setDuration(duration);
                    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
                    fadeAnimator.setDuration(duration);
                    fadeAnimator.addUpdateListener(new popup.DialogAnimatorListener(exitAnimator, 1));
                    fadeAnimator.start();
                }

                androidx.activity.TargetActionRunnable dismissTask = new androidx.activity.TargetActionRunnable(23, this);
                long delay = dialogImpl.b(null);
                // A negative delay means no dismiss is posted.
                if (delay >= 0L) {
                    com.kongzue.dialogx.interfaces.BaseDialog.j().postDelayed(dismissTask, delay);
                }
            }

            default -> { // (ia.g_2)
                popup.DialogImpl dialogImpl = (popup.DialogImpl) target;
                popup.PopupDialog dialog = dialogImpl.dialog;
                popup.DialogCallbacks state = (popup.DialogCallbacks) argument;
                // The state ordinal is stored on the dialog even when there is no layout to
                // animate.
                dialog.dismissDelay = state.ordinal();
                if (dialogImpl.e != null) {
                    int ordinal = state.ordinal();
                    // Ordinal 0 resets the layout to its initial values and cancels both running
                    // animators before the layout is rebuilt.
                    if (ordinal == 0) {
                        ma.ProgressView layout = dialogImpl.e;
                        layout.Q = false;
                        layout.q = 0;
                        layout.u = 0;
                        layout.v = 0;
                        layout.a = 0;
                        ValueAnimator firstAnimator = layout.d;
                        if (firstAnimator != null) {
                            firstAnimator.cancel();
                        }

                        ValueAnimator secondAnimator = layout.e;
                        if (secondAnimator != null) {
                            secondAnimator.cancel();
                        }

                        layout.l = false;
                        layout.b();
                    } else {
                        switch (ordinal) {
                            case 1 -> {
                                ma.ProgressView layout = dialogImpl.e;
                                // In mode 4 the layout is snapped to full size and the transition
                                // is deferred through a callback. Other modes animate straight
                                // away.
                                if (layout.a == 4) {
                                    layout.d(1.0F);
                                    layout.L = new ma.ResultMarkRunnable(layout, 2);
                                } else {
                                    layout.c(1, new AccelerateDecelerateInterpolator());
                                }
                            }
                            case 2 -> {
                                ma.ProgressView layout = dialogImpl.e;
                                if (layout.a == 4) {
                                    layout.d(1.0F);
                                    layout.L = new ma.ResultMarkRunnable(layout, 3);
                                } else {
                                    layout.c(2, new AccelerateInterpolator(2.0F));
                                }
                            }
                            case 3 -> {
                                ma.ProgressView layout = dialogImpl.e;
                                if (layout.a == 4) {
                                    layout.d(1.0F);
                                    layout.L = new ma.ResultMarkRunnable(layout, 4);
                                } else {
                                    layout.c(3, new DecelerateInterpolator(2.0F));
                                }
                            }
                            default -> {}
                        }
                        View maskView = dialogImpl.d;
                        // While the mask is visible, completion waits for the layout callback.
                        // Otherwise the lifecycle is moved to CREATED and the dialog finishes now.
                        if (maskView != null && maskView.getVisibility() == View.VISIBLE) {
                            dialogImpl.e.M = new popup.DismissTrigger(this, 0);
                        } else {
                            popup.LifecycleHolder lifecycleOwner = dialogImpl.dialog.y();
                            try {
                                LifecycleRegistry registry = lifecycleOwner.registry;
                                androidx.lifecycle.LifecycleState created = androidx.lifecycle.LifecycleState.CREATED;
                                if (registry.p != created) {
                                    registry.s("setCurrentState");
                                    registry.u(created);
                                }
                            } catch (Exception e) {}
                            dialogImpl.c();
                            long autoDismissDelay = dialogImpl.dialog.w;
                            // The auto-dismiss is scheduled only for a positive delay. Zero means
                            // it stays open.
                            if (autoDismissDelay > 0L) {
                                popup.DismissTrigger dismissTask = new popup.DismissTrigger(this, 1);
                                if (autoDismissDelay >= 0L) {
                                    com.kongzue.dialogx.interfaces.BaseDialog.j().postDelayed(dismissTask, autoDismissDelay);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        switch (action) {
            // Describes the callback held by action 26. Every other action uses the default
            // description.
            case 26 -> {
                com.google.android.gms.internal.measurement.ToStringHelper helper =
                        new com.google.android.gms.internal.measurement.ToStringHelper(DeferredActionRunnable.class.getSimpleName(), 0);
                FutureCallback callback = (FutureCallback) target;
                android.support.v4.media.session.LanDeviceList holder = new android.support.v4.media.session.LanDeviceList();
                ((android.support.v4.media.session.LanDeviceList) helper.f).d = holder;
                helper.f = holder;
                holder.c = callback;
                return helper.toString();
            }

            default -> {
                return super.toString();
            }
        }
    }

    /**
     * The extra int only selects this overload, which takes the argument before the target. Its
     * value is ignored.
     */
    public DeferredActionRunnable(Object argument, Object target, int action, int overload) {
        this.action = action;
        this.argument = argument;
        this.target = target;
    }

    /**
     * A shortcut for action 16, which queues the task on the engine.
     */
    public DeferredActionRunnable(UploadEngine engine, Runnable task) {
        action = 16;
        argument = engine;
        target = task;
    }
}
