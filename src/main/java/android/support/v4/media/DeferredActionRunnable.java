/*
 * Runs one of many unrelated deferred jobs, chosen by an integer action code fixed at
 * construction. The jobs include opening an overflow menu popup, reporting a biometric failure,
 * stopping an activity by reflection during recreation, and running a runnable at background
 * priority or under a network-forbidding thread policy. Others initialize a measurement service
 * and its upload engine on their worker thread, deliver task outcomes to success, failure,
 * completion and continuation listeners, relay a future's outcome to a callback, and drive a popup
 * dialog's exit animation and progress marks. Each branch of run() casts target and argument to
 * the types it expects, so every code must be paired with matching objects or a ClassCastException
 * follows.
 */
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

    /**
     * Selects the branch in run() and in toString(). Codes 0 to 28 have their own branches, and
     * any other value falls to the default branch, which updates a dialog's progress state.
     */
    public final int action;

    /**
     * The primary object the chosen action works on, cast per action: a menu presenter for 1, a
     * listener holder for 21 to 24, a Callable for 25, a FutureCallback for 26.
     */
    public final Object target;

    /**
     * The secondary object for the action: the popup for 1, the Task whose outcome is delivered
     * for 19 to 24, the TaskImpl to complete for 25, the Future for 26, the trigger view for 28.
     */
    public final Object argument;

    /**
     * Takes target before argument; the four-parameter constructor below takes them in the
     * opposite order, so callers must match the order to the constructor they use.
     */
    public DeferredActionRunnable(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Reads the holder's listener and calls it while holding the holder's lock, so code that
     * clears the listener under the same lock cannot interleave with the call. A cleared (null)
     * listener means nothing is delivered. The task's exception is passed to onFailure after a
     * non-null check.
     */
    private final void deliverFailure() {
        synchronized (((w6.ListenerHolder) target).lock) {
            Object listener = ((w6.ListenerHolder) target).listener;
            if (listener != null) {
                w6.OnFailureListener failureListener = (w6.OnFailureListener) listener;
                Exception exception = ((w6.Task) argument).getException();
                com.bumptech.glide.FontCallback.checkNotNull(exception);
                failureListener.onFailure(exception);
            }
        }
    }

    /**
     * Same locking pattern as the failure path, but passes the task's getResult() to onSuccess;
     * nothing happens when the listener has been cleared to null.
     */
    private final void deliverSuccess() {
        synchronized (((w6.ListenerHolder) target).lock) {
            Object listener = ((w6.ListenerHolder) target).listener;
            if (listener != null) {
                ((w6.OnSuccessListener) listener).onSuccess(((w6.Task) argument).getResult());
            }
        }
    }

    @Override
    public final void run() {
        // The switch uses arrow cases, so each action runs only its own branch with no
        // fall-through; any code not listed reaches the default branch at the end.
        switch (action) {
            case 0 -> {
                if (!MediaDebugFlag.DEBUG) {
                    ((ServiceConnectionWrapper) target).rejectCall("onServiceDisconnected");
                    throw null;
                }
                Objects.toString((ComponentName) argument);
                toString();
                NullCheck.checkNotNull(((ServiceConnectionWrapper) target).target);
                throw null;
            }

            // Opens the overflow popup. The menu's mode-change callback is notified first, then
            // the popup is shown only when the menu view is attached to a window. The posted-open
            // marker is cleared at the end on every path.
            case 1 -> {
                androidx.appcompat.widget.ActionMenuPresenter presenter = (androidx.appcompat.widget.ActionMenuPresenter) target;
                l.MenuBuilder menu = presenter.menu;
                if (menu != null) {
                    // Both the menu and its callback may be null; either one being null just skips
                    // the notification.
                    l.MenuModeCallback menuCallback = menu.callback;
                    if (menuCallback != null) {
                        menuCallback.onMenuModeChange(menu);
                    }
                }

                View anchor = (View) presenter.menuView;
                // A view with no window token is not attached to a window, so the popup is not
                // attempted in that case and overflowPopup is left unchanged.
                if (anchor != null && anchor.getWindowToken() != null) {
                    androidx.appcompat.widget.OverflowPopup popup = (androidx.appcompat.widget.OverflowPopup) argument;
                    boolean shown;
                    // A popup that is already showing counts as shown without calling showPopup
                    // again; one that is not showing can only be shown when it has an anchor view.
                    if (!popup.isShowing()) {
                        if (popup.anchorView == null) {
                            shown = false;
                        } else {
                            popup.showPopup(0, 0, false, false);
                            shown = true;
                        }
                    } else {
                        shown = true;
                    }

                    if (shown) {
                        // The presenter records the popup only when it is actually showing, so a
                        // popup with no anchor is never stored.
                        presenter.overflowPopup = popup;
                    }
                }

                // Cleared on every path, including when the popup was not shown, so a new open
                // request can be posted afterwards.
                presenter.postedOpenRunnable = null;
            }

            // Creates the client callback on first use and caches it on the view model, so later
            // failures reuse the same instance; then reports one failed authentication through it.
            case 2 -> {
                BiometricViewModel dialogViewHelper = ((BiometricFragment) target).viewModel;
                if (dialogViewHelper.clientCallback == null) {
                    dialogViewHelper.clientCallback = new AuthenticationCallback(0, dialogViewHelper);
                }

                dialogViewHelper.clientCallback.onAuthenticationFailed();
            }

            // Records target as the activity currently being recreated on the callbacks object
            // passed as argument; here the callbacks object is the argument, unlike action 4.
            case 3 -> ((y.RecreationLifecycleCallbacks) argument).currentlyRecreatingActivity = target;

            // Removes the callbacks object (target) from the Application (argument), so it
            // receives no further activity lifecycle events.
            case 4 -> ((Application) argument).unregisterActivityLifecycleCallbacks((y.RecreationLifecycleCallbacks) target);
            // Calls performStopActivity by reflection on the activity thread object (argument) for
            // the activity token (target). The three-parameter form with a reason string is
            // preferred, and the two-parameter form is used when the three-parameter method is
            // null.
            case 5 -> { // performStopActivity
                try {
                    Method stopMethod = y.ActivityRecreator.performStopActivity3ParamsMethod;
                    Object token = target;
                    Object activityThread = argument;
                    if (stopMethod != null) {
                        stopMethod.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        // When both methods are null, the NullPointerException raised here is a
                        // RuntimeException subclass, so the first catch takes it, the exact-class
                        // test fails, and it is neither rethrown nor logged.
                        y.ActivityRecreator.performStopActivity2ParamsMethod.invoke(activityThread, token, false);
                    }
                } catch (RuntimeException e) {
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // starts with "Unable to stop" is rethrown. Subclasses and other messages are
                    // dropped silently. Errors raised inside the invoked method arrive wrapped in
                    // InvocationTargetException, which is not a RuntimeException, so the logging
                    // branch handles them.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    // Any other Throwable is logged with its stack trace and not rethrown, so
                    // run() returns normally.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
            }

            // Lowers the current thread's priority to background before running the wrapped
            // runnable. The priority is not restored afterwards, so it stays lowered for the rest
            // of that thread's life.
            case 6 -> {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) argument).run();
            }

            // Runs the wrapped runnable on a worker thread. When the factory forbids network use,
            // a StrictMode policy is installed first that detects network access on this thread
            // and kills the process when it happens.
            case 7 -> {
                r3.WorkerThreadFactory threadFactory = (r3.WorkerThreadFactory) target;
                if (threadFactory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                            .detectNetwork()
                            .penaltyDeath()
                            .build());
                }

                // Any Throwable from the runnable, Errors included, goes to the factory's strategy
                // instead of propagating out of run().
                try {
                    ((Runnable) argument).run();
                } catch (Throwable t) {
                    threadFactory.uncaughtThrowableStrategy.handle(t);
                }
            }

            // Runs a delayed task off the main thread. On the main thread this same runnable is
            // reposted to the worker, so the check below executes there instead. On another thread
            // the task runs only when it was still scheduled.
            case 8 -> {
                ComponentScope scheduler = (ComponentScope) argument;
                scheduler.getContext();
                if (r3.ThreadChecks.isMainThread()) {
                    scheduler.getWorker().post(this);
                } else {
                    v6.DelayedTask delayedTask = (v6.DelayedTask) target;
                    // The scheduled time is read and then zeroed before running, so one scheduling
                    // yields at most one run. For example, scheduledAt 1500 gives pending true,
                    // the field becomes 0 and the task runs; a second pass sees 0 and skips.
                    // Zeroing the field beforehand therefore cancels the run.
                    boolean pending = delayedTask.scheduledAt != 0L;
                    delayedTask.scheduledAt = 0L;
                    if (pending) {
                        delayedTask.runTask();
                    }
                }
            }

            // Initializes the measurement service on its worker thread in a fixed order. It builds
            // and registers the local event store, app identity, storage monitor and service
            // client, then completes one-time initialization of utils, prefs and identity. After
            // that it resolves consent, persists first-open time and reconciles stored app ids.
            // setupDone is set when the branch finishes.
            case 9 -> {
                MeasurementService runtime = (MeasurementService) target;
                InitParameters initParams = (InitParameters) argument;
                MeasurementWorker scheduler = runtime.measurementWorker;
                MeasurementService.checkReady(scheduler);
                // The thread check comes before any component is created, so the whole sequence
                // runs on the measurement worker or fails at the start.
                scheduler.checkOnWorkerThread();
                v6.MeasurementConfig config = runtime.config;
                config.service.getClass();
                // Each component is initialized and then stored on the runtime. Later steps read
                // runtime.appIdentity, serviceClient and localEventStore, so these assignments
                // must happen before them.
                v6.LocalEventStore eventStore = new v6.LocalEventStore(runtime);
                eventStore.initializeStore();
                runtime.localEventStore = eventStore;
                AppIdentity identity = new AppIdentity(runtime, initParams.version);
                identity.initialize();
                runtime.appIdentity = identity;
                StorageMonitor storageMonitor = new StorageMonitor(runtime);
                storageMonitor.initialize();
                runtime.storageMonitor = storageMonitor;
                AppMeasurementServiceClient serviceClient = new AppMeasurementServiceClient(runtime);
                serviceClient.initialize();
                runtime.serviceClient = serviceClient;
                MeasurementUtils utils = runtime.utils;
                // Each of utils, prefs and identity is guarded by its initialized flag. A second
                // run of this action throws IllegalStateException at the first guard, before any
                // flag is changed. Otherwise the component is initialized, the service is
                // notified, and the flag is set.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.onInitialize();
                utils.service.onComponentInitialized();
                utils.initialized = true;
                MeasurementPrefs prefs = runtime.prefs;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.onInitialize();
                prefs.service.onComponentInitialized();
                prefs.initialized = true;
                AppIdentity registeredIdentity = runtime.appIdentity;
                if (registeredIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredIdentity.onInitialize();
                registeredIdentity.service.onComponentInitialized();
                registeredIdentity.initialized = true;
                MeasurementLogger logger = runtime.logger;
                MeasurementService.checkReady(logger);
                config.onInitialize();
                LogChannel infoLog = logger.info;
                // Logs the fixed version value 79000 with the info message.
                infoLog.logValue(79000L, "App measurement initialized, version");
                MeasurementService.checkReady(logger);
                infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = identity.getPackageName();
                // The debug-mode hints are logged only when runtime.b is empty.
                if (TextUtils.isEmpty(runtime.b)) {
                    // When the package is a debug-mode app, the message tells how to turn the mode
                    // off. Otherwise it tells how to turn it on, with the package name appended to
                    // the command.
                    if (utils.isDebugModeApp(appId)) {
                        MeasurementService.checkReady(logger);
                        infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementService.checkReady(logger);
                        infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                .concat(String.valueOf(appId)));
                    }
                }
                MeasurementService.checkReady(logger);
                logger.debug.log("Debug-level message logging enabled");
                int expectedComponents = runtime.expectedComponents;
                AtomicInteger initializedComponents = runtime.initializedComponents;
                // A count mismatch is only logged. Initialization still goes on and runtime.initialized is
                // still set.
                if (expectedComponents != initializedComponents.get()) {
                    MeasurementService.checkReady(logger);
                    logger.error.logValues(runtime.expectedComponents, "Not all components initialized", initializedComponents.get());
                }
                // The runtime is marked initialized before consent and app id handling, and even
                // when the component count did not match.
                runtime.initialized = true;
                InitializationParams initConfig = initParams.initializationParams;
                MeasurementWorker mainScheduler = runtime.measurementWorker;
                MeasurementService.checkReady(mainScheduler);
                mainScheduler.checkOnWorkerThread();
                MeasurementPrefs persistedConfig = runtime.prefs;
                MeasurementService.checkCreated(persistedConfig);
                // Starts from the persisted consent. It is replaced below only when a new initial
                // consent is resolved.
                ConsentSettings consent = persistedConfig.getConsentSettings();
                v6.MeasurementConfig settings = runtime.config;
                // Manifest defaults for ad and analytics storage; a null for both is treated as no
                // default being configured.
                Boolean adStorageDefault = settings.getBooleanMetaData("google_analytics_default_allow_ad_storage");
                Boolean analyticsStorageDefault = settings.getBooleanMetaData("google_analytics_default_allow_analytics_storage");
                long startTime = runtime.startTime;
                EventLogger eventLogger = runtime.eventLogger;
                ConsentSettings initialConsent;
                // Resolves an initial consent in three ways. If either manifest default is set and
                // prefs accept source -10, both defaults are used at source -10. Otherwise, with a
                // GMP app id and a persisted source of 0, 10, 30 or 40, an all-null consent at
                // source -10 is written directly and nothing else is applied. Otherwise, with no
                // GMP app id, consent comes from the init bundle at source 30 when accepted.
                resolveConsent: {
                    if (adStorageDefault == null && analyticsStorageDefault == null || !persistedConfig.acceptsConsentSource(-10)) {
                        if (!TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId())) {
                            int source = consent.source;
                            // Example: a persisted source of 10 with a GMP app id writes a consent
                            // with both values null at source -10, stamped with startTime, and
                            // initialConsent stays null, so the persisted consent is applied
                            // unchanged below.
                            if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                                MeasurementService.checkInitialized(eventLogger);
                                eventLogger.setConsent(new ConsentSettings(null, null, -10), startTime);
                                initialConsent = null;
                                break resolveConsent;
                            }
                        }
                        if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) && initConfig != null) {
                            Bundle consentBundle = initConfig.bundle;
                            if (consentBundle != null && persistedConfig.acceptsConsentSource(30)) {
                                initialConsent = ConsentSettings.fromBundle(30, consentBundle);
                                // A bundle whose consent values are all null is treated as absent;
                                // one non-null value is enough to keep it.
                                Iterator iterator = initialConsent.consents.values().iterator();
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
                // A resolved consent is recorded with startTime and also becomes the consent
                // passed to applyConsent below.
                if (initialConsent != null) {
                    MeasurementService.checkInitialized(eventLogger);
                    eventLogger.setConsent(initialConsent, startTime);
                    consent = initialConsent;
                }
                MeasurementService.checkInitialized(eventLogger);
                eventLogger.applyConsent(consent);
                PreferenceEntry firstOpenTime = persistedConfig.firstOpenTime;
                // A stored value of zero means first open was never recorded, so it is written
                // only on the first start and later starts keep the original time.
                long firstOpen = firstOpenTime.get();
                MeasurementLogger log = runtime.logger;
                if (firstOpen == 0L) {
                    MeasurementService.checkReady(log);
                    log.verbose.logValue(startTime, "Persisting first open");
                    firstOpenTime.set(startTime);
                }
                MeasurementService.checkInitialized(eventLogger);
                AdConsentTracker consentTracker = eventLogger.adConsentTracker;
                // A stored click id is cleared when ad storage is denied.
                if (consentTracker.hasClickId() && consentTracker.isAdStorageDenied()) {
                    MeasurementPrefs trackerPrefs = consentTracker.service.prefs;
                    MeasurementService.checkCreated(trackerPrefs);
                    trackerPrefs.clickId.set(null);
                }
                // Splits on whether uploading is possible. When it is not, only diagnostics are
                // logged, and only if measurement is enabled. When it is, app ids, instance id,
                // rollouts, collection and session state are handled.
                boolean enabled = runtime.isUploadPossible();
                MeasurementUtils checker = runtime.utils;
                if (!enabled) {
                    if (runtime.isMeasurementEnabled()) {
                        MeasurementService.checkCreated(checker);
                        if (!checker.hasPermission("android.permission.INTERNET")) {
                            MeasurementService.checkReady(log);
                            log.error.log("App is missing INTERNET permission");
                        }
                        if (!checker.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementService.checkReady(log);
                            log.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = runtime.context;
                        // The receiver and service registration checks are skipped for instant
                        // apps and for the GMS package itself; the closing "Uploading is not
                        // possible" error is logged every time this branch runs with measurement
                        // enabled.
                        if (!p6.InstantAppChecker.forContext(context).isInstantApp() && !settings.isGmsPackage()) {
                            if (!MeasurementUtils.isMeasurementReceiverEnabled(context)) {
                                MeasurementService.checkReady(log);
                                log.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementUtils.isMeasurementServiceEnabled(context)) {
                                MeasurementService.checkReady(log);
                                log.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementService.checkReady(log);
                        log.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean noAppId = TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId());
                    com.bumptech.glide.StringPreference instanceIdPref = persistedConfig.appInstanceId;
                    // Skipped when both the GMP and AdMob app ids are empty. Otherwise the current
                    // ids are compared with those saved by the previous start, and a change resets
                    // stored state before the new ids are saved.
                    checkAppId: {
                        if (noAppId) {
                            AppIdentity idSource = runtime.getAppIdentity();
                            idSource.checkInitialized();
                            if (TextUtils.isEmpty(idSource.admobAppId)) {
                                break checkAppId;
                            }
                        }
                        MeasurementService.checkCreated(checker);
                        String currentGmpAppId = runtime.getAppIdentity().getGmpAppId();
                        persistedConfig.checkOnWorkerThread();
                        String storedGmpAppId = persistedConfig.getPreferences().getString("gmp_app_id", null);
                        AppIdentity admobSource = runtime.getAppIdentity();
                        admobSource.checkInitialized();
                        String currentAdmobAppId = admobSource.admobAppId;
                        persistedConfig.checkOnWorkerThread();
                        String storedAdmobAppId = persistedConfig.getPreferences().getString("admob_app_id", null);
                        checker.getClass();
                        if (MeasurementUtils.appIdsChanged(currentGmpAppId, storedGmpAppId, currentAdmobAppId, storedAdmobAppId)) {
                            MeasurementService.checkReady(log);
                            log.info.log("Rechecking which service to use due to a GMP App Id change");
                            persistedConfig.checkOnWorkerThread();
                            // The measurement-enabled flag is read before clearing all preferences
                            // and written back afterwards when it had a value, so it is the only
                            // stored setting kept across an app id change.
                            Boolean measurementEnabled = persistedConfig.getMeasurementEnabled();
                            SharedPreferences.Editor clearEditor = persistedConfig.getPreferences().edit();
                            clearEditor.clear();
                            clearEditor.apply();
                            if (measurementEnabled != null) {
                                persistedConfig.setMeasurementEnabled(measurementEnabled);
                            }
                            // After a change, the local event database is deleted, the service
                            // client reconnects, first-open time restarts at startTime and the
                            // stored app instance id is cleared.
                            runtime.getLocalEventStore().deleteDatabase();
                            runtime.serviceClient.disconnect();
                            runtime.serviceClient.connect();
                            firstOpenTime.set(startTime);
                            instanceIdPref.set(null);
                        }
                        String gmpAppId = runtime.getAppIdentity().getGmpAppId();
                        persistedConfig.checkOnWorkerThread();
                        SharedPreferences.Editor gmpEditor = persistedConfig.getPreferences().edit();
                        // The current ids are written on every run through this block, so the next
                        // start compares against them. SharedPreferences.apply updates the
                        // in-memory values at once and writes to disk in the background.
                        gmpEditor.putString("gmp_app_id", gmpAppId);
                        gmpEditor.apply();
                        AppIdentity latestIdentity = runtime.getAppIdentity();
                        latestIdentity.checkInitialized();
                        String admobAppId = latestIdentity.admobAppId;
                        persistedConfig.checkOnWorkerThread();
                        SharedPreferences.Editor admobEditor = persistedConfig.getPreferences().edit();
                        admobEditor.putString("admob_app_id", admobAppId);
                        admobEditor.apply();
                    }
                    // Without analytics storage consent the stored app instance id is dropped
                    // before it is copied into the logger's cache, so the cache then holds null.
                    if (!persistedConfig.getConsentSettings().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                        instanceIdPref.set(null);
                    }
                    MeasurementService.checkInitialized(eventLogger);
                    String instanceId = instanceIdPref.get();
                    eventLogger.cachedAppInstanceId.set(instanceId);
                    ((RolloutFlags) RolloutFlagsHolder.instance.supplier.get()).getClass();
                    // With rollouts enabled and Remote Config absent from the class path, stored
                    // rollouts are cleared with a warning. When the class loads, nothing changes.
                    if (settings.isEnabled(null, MeasurementFlags.rollouts)) {
                        MeasurementService.checkCreated(checker);
                        try {
                            checker.service.context.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            com.bumptech.glide.StringPreference rollouts = persistedConfig.rollouts;
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                MeasurementService.checkReady(log);
                                log.warn.log("Remote config removed with active feature rollouts");
                                rollouts.set(null);
                            }
                        }
                    }
                    // With neither app id present, setup is marked done and the branch returns
                    // early, skipping collection, session and service work.
                    if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId())) {
                        AppIdentity idSource = runtime.getAppIdentity();
                        idSource.checkInitialized();
                        if (TextUtils.isEmpty(idSource.admobAppId)) {
                            persistedConfig.setupDone.set(true);
                            return;
                        }
                    }
                    boolean collectionEnabled = runtime.isMeasurementEnabled();
                    SharedPreferences preferences = persistedConfig.preferences;
                    // The deferred-collection flag is written only when it was never stored and
                    // collection is not deactivated. It holds the inverse of the enabled state, so
                    // an enabled collection stores false.
                    if ((preferences == null || !preferences.contains("deferred_analytics_collection")) && !settings.isCollectionDeactivated()) {
                        persistedConfig.setDeferredAnalyticsCollection(!collectionEnabled);
                    }
                    if (collectionEnabled) {
                        MeasurementService.checkInitialized(eventLogger);
                        eventLogger.startSessionIfNeeded();
                    }
                    SessionTracker sessionTracker = runtime.sessionTracker;
                    MeasurementService.checkInitialized(sessionTracker);
                    sessionTracker.engagementTracker.startEngagement();
                    // Asks the service client for the app instance id using a fresh empty
                    // reference whose content is not read here.
                    runtime.getServiceClient().fetchAppInstanceId(new AtomicReference<>());
                    AppMeasurementServiceClient client = runtime.getServiceClient();
                    Bundle defaultParams = persistedConfig.defaultEventParams.getBundle();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    AppMetadata appInfo = client.getAppMetadata(false);
                    // The default event parameters and current app metadata are handed to a
                    // TaskRunnable with action 12, which the client runs once connected.
                    client.runWhenConnected(new TaskRunnable((Object) client, (Object) appInfo, (Object) defaultParams, 12));
                }
                // Reached by both the no-upload branch and the full upload branch, so setupDone is
                // set on every path except the early return above, which sets it itself.
                persistedConfig.setupDone.set(true);
            }

            // Sets or removes a conditional user property for its app id. A null value removes the
            // property and any other value sets it. Both happen only when app metadata exists for
            // that app id; otherwise the request is ignored. The engine must already be started
            // and the app id non-null.
            case 10 -> {
                LocalAppMeasurementService serviceImpl = (LocalAppMeasurementService) target;
                serviceImpl.engine.checkStarted();
                v6.ConditionalUserProperty conditionalProperty = (v6.ConditionalUserProperty) argument;
                if (conditionalProperty.userProperty.getValue() == null) {
                    UploadEngine engine = serviceImpl.engine;
                    engine.getClass();
                    String appId = conditionalProperty.appId;
                    com.bumptech.glide.FontCallback.checkNotNull(appId);
                    AppMetadata appInfo = engine.findAppMetadata(appId);
                    if (appInfo != null) {
                        engine.removeConditionalUserProperty(conditionalProperty, appInfo);
                    }
                } else {
                    UploadEngine engine = serviceImpl.engine;
                    engine.getClass();
                    String appId = conditionalProperty.appId;
                    com.bumptech.glide.FontCallback.checkNotNull(appId);
                    AppMetadata appInfo = engine.findAppMetadata(appId);
                    if (appInfo != null) {
                        engine.setConditionalUserProperty(conditionalProperty, appInfo);
                    }
                }
            }
            // Stores a new user id (target) on the app identity reached through the logger
            // (argument). The app instance id is cleared only when a previous id existed and
            // differs.
            case 11 -> {
                EventLogger eventLogger = (EventLogger) argument;
                String newValue = (String) target;
                AppIdentity identity = eventLogger.service.getAppIdentity();
                String currentValue = identity.userId;
                boolean changed = false;
                // Examples: "a" to "b" clears the instance id, "a" to null clears it, null to "a"
                // does not, and "a" to "a" does not.
                if (currentValue != null && !currentValue.equals(newValue)) {
                    changed = true;
                }

                identity.userId = newValue;
                if (changed) {
                    eventLogger.service.getAppIdentity().clearAppInstanceId();
                }
            }
            // Looks up the current session id and sends it to the receiver. The result is null
            // when session ids are disabled, analytics storage is denied, the session has timed
            // out at the current time, or the stored id is zero. A non-null id goes through
            // returnLong; null is sent as receive(null).
            case 12 -> {
                EventLogger eventLogger = (EventLogger) target;
                SessionTracker sessionTracker = eventLogger.service.sessionTracker;
                MeasurementService.checkInitialized(sessionTracker);
                ((SessionIdFlags) SessionIdFlagsHolder.instance.supplier.get()).getClass();
                boolean sessionIdEnabled = sessionTracker.service.config.isEnabled(null, MeasurementFlags.sessionIds);
                MeasurementService trackerRuntime = sessionTracker.service;
                Long sessionId;
                if (sessionIdEnabled) {
                    MeasurementService runtime = trackerRuntime;
                    MeasurementPrefs consentPrefs = runtime.prefs;
                    MeasurementService.checkCreated(consentPrefs);
                    if (!consentPrefs.getConsentSettings().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementLogger logger = runtime.logger;
                        MeasurementService.checkReady(logger);
                        logger.notice.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        MeasurementPrefs timeoutPrefs = runtime.prefs;
                        MeasurementService.checkCreated(timeoutPrefs);
                        runtime.clock.getClass();
                        // Example: a stored id of 42 with the session still active returns 42; the
                        // same id after the timeout returns null.
                        if (!timeoutPrefs.isSessionTimedOut(System.currentTimeMillis())) {
                            MeasurementPrefs sessionPrefs = runtime.prefs;
                            MeasurementService.checkCreated(sessionPrefs);
                            // A stored value of zero means no session id has been recorded.
                            if (sessionPrefs.sessionId.get() != 0L) {
                                MeasurementPrefs storedPrefs = runtime.prefs;
                                MeasurementService.checkCreated(storedPrefs);
                                sessionId = storedPrefs.sessionId.get();
                            } else {
                                sessionId = null;
                            }
                        } else {
                            sessionId = null;
                        }
                    }
                } else {
                    MeasurementLogger logger = trackerRuntime.logger;
                    MeasurementService.checkReady(logger);
                    logger.notice.log("getSessionId has been disabled.");
                    sessionId = null;
                }

                Object resultReceiver = argument;
                if (sessionId != null) {
                    MeasurementUtils utils = eventLogger.service.utils;
                    MeasurementService.checkCreated(utils);
                    utils.returnLong((BundleReceiver) resultReceiver, sessionId);
                } else {
                    try {
                        ((BundleReceiver) resultReceiver).receive(null);
                    } catch (RemoteException e) {
                        MeasurementLogger logger = eventLogger.service.logger;
                        MeasurementService.checkReady(logger);
                        logger.error.logValue(e, "getSessionId failed with exception");
                    }
                }
            }
            // Sets measurement enabled on the logger to the given Boolean, with true as the second
            // argument.
            case 13 -> ((EventLogger) target).setMeasurementEnabled((Boolean) argument, true);
            // Sends the current screen to the connected service. With no connection an error is
            // logged and nothing is sent. A null screen sends zero and nulls with the package
            // name. A successful send resets the client's idle timer; a RemoteException is logged
            // instead.
            case 14 -> {
                AppMeasurementServiceClient serviceClient = (AppMeasurementServiceClient) target;
                AppMeasurementServiceApi service = serviceClient.connectedService;
                MeasurementService clientRuntime = serviceClient.service;
                if (service == null) {
                    MeasurementLogger logger = clientRuntime.logger;
                    MeasurementService.checkReady(logger);
                    logger.error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) argument;
                        if (screen == null) {
                            service.setCurrentScreen(0L, null, null, clientRuntime.context.getPackageName());
                        } else {
                            service.setCurrentScreen(screen.c, screen.screenName, screen.screenClass, clientRuntime.context.getPackageName());
                        }
                        serviceClient.resetIdleTimer();
                    } catch (RemoteException e) {
                        MeasurementLogger logger = serviceClient.service.logger;
                        MeasurementService.checkReady(logger);
                        logger.error.logValue(e, "Failed to send current screen to the service");
                    }
                }
            }

            // Forwards a service disconnect for the given component to the client that owns the
            // connection.
            case 15 -> AppMeasurementServiceClient.handleServiceDisconnected(((AppMeasurementServiceConnection) target).client, (ComponentName) argument);
            // Queues a task on the upload engine and then drains the queue. The engine must be
            // started and this must run on its worker thread. The list is created on first use, so
            // the queue exists only after the first task. The constructor taking an engine and a
            // Runnable builds this action.
            case 16 -> {
                UploadEngine engine = (UploadEngine) argument;
                engine.checkStarted();
                Runnable task = (Runnable) target;
                engine.getWorker().checkOnWorkerThread();
                if (engine.pendingTasks == null) {
                    engine.pendingTasks = new ArrayList<>();
                }

                engine.pendingTasks.add(task);
                engine.runPendingTasks();
            }

            // Starts the upload engine on its worker thread. Components are created and
            // initialized in order, and the engine's remote config store, which must be non-null,
            // is linked into the config. The engine is then marked started, its store opened,
            // install time recorded if unset, and onStarted called.
            case 17 -> {
                UploadEngine engine = (UploadEngine) target;
                engine.getWorker().checkOnWorkerThread();
                engine.installReferrerClient = new InstallReferrerClient(engine);
                v6.UploadStore database = new v6.UploadStore(engine);
                database.initialize();
                engine.store = database;
                v6.MeasurementConfig config = engine.getConfig();
                RemoteConfigStore metadataSource = engine.remoteConfigStore;
                com.bumptech.glide.FontCallback.checkNotNull(metadataSource);
                config.remoteConfigStore = metadataSource;
                UploadEnginePrefs sessionManager = new UploadEnginePrefs(engine);
                sessionManager.initialize();
                engine.prefs = sessionManager;
                v6.AudienceComponent audienceComponent = new v6.AudienceComponent(engine);
                audienceComponent.initialize();
                engine.audienceComponent = audienceComponent;
                EventSerializer networkComponent = new EventSerializer(engine, 1);
                networkComponent.initialize();
                engine.h = networkComponent;
                UploadComponent uploadComponent = new UploadComponent(engine);
                uploadComponent.initialize();
                engine.uploadComponent = uploadComponent;
                engine.networkScheduler = new NetworkScheduler(engine);
                // A mismatch between expected and initialized component counts is only logged; the
                // engine is still marked started.
                if (engine.expectedComponents != engine.initializedComponents) {
                    MeasurementLogger logger = engine.getLogger();
                    logger.error.logValues(engine.expectedComponents, "Not all upload components initialized", engine.initializedComponents);
                }

                engine.started = true;
                engine.getWorker().checkOnWorkerThread();
                v6.UploadStore store = engine.store;
                UploadEngine.checkInitialized(store);
                store.open();
                // Zero means install time was never recorded, so the current time is written only
                // on the first start.
                if (engine.prefs.installTime.get() == 0L) {
                    PreferenceEntry installTime = engine.prefs.installTime;
                    engine.getClock().getClass();
                    installTime.set(System.currentTimeMillis());
                }

                engine.onStarted();
            }

            // Installs or clears the event interceptor on the worker thread. A null argument
            // always clears it. The same instance can be set again. A different non-null
            // interceptor is accepted only when none is set; otherwise the state check fails with
            // "EventInterceptor already set."
            case 18 -> {
                EventLogger eventLogger = ((AppMeasurementDynamiteService) target).service.eventLogger;
                MeasurementService.checkInitialized(eventLogger);
                hf.EventInterceptor interceptor = (hf.EventInterceptor) argument;
                eventLogger.checkOnWorkerThread();
                eventLogger.checkInitialized();
                if (interceptor != null) {
                    hf.EventInterceptor current = eventLogger.eventInterceptor;
                    if (interceptor != current) {
                        com.bumptech.glide.FontCallback.checkState(current == null, "EventInterceptor already set.");
                    }
                }

                eventLogger.eventInterceptor = interceptor;
            }

            // Runs a continuation on a finished task and completes the dependent task. A cancelled
            // source cancels the dependent without calling the continuation. Otherwise the
            // continuation's return value becomes the dependent's result, and a thrown exception
            // becomes its failure.
            case 19 -> {
                w6.ContinuationListener listener = (w6.ContinuationListener) target;
                w6.Task task = (w6.Task) argument;
                if (((w6.TaskImpl) task).isCanceled) {
                    listener.dependent.setCanceled();
                } else {
                    Object result;
                    try {
                        result = listener.continuation.then(task);
                    } catch (RuntimeExecutionException e) {
                        // Example: a RuntimeExecutionException caused by an IOException sets the
                        // IOException on the dependent; one whose cause is an Error sets the
                        // wrapper exception itself.
                        if (e.getCause() instanceof Exception) {
                            listener.dependent.setException((Exception) e.getCause());
                            return;
                        }
                        listener.dependent.setException(e);
                        return;
                    } catch (Exception e) {
                        listener.dependent.setException(e);
                        return;
                    }
                    listener.dependent.setResult(result);
                }
            }

            // Runs a continuation that returns another task and ties the dependent to that task's
            // outcome. Exceptions are unwrapped the same way as in action 19. Unlike action 19,
            // the source task's cancel state is not checked first.
            case 20 -> {
                w6.ContinuationListener listener = (w6.ContinuationListener) target;
                w6.Task continuationTask;
                try {
                    continuationTask = (w6.Task) listener.continuation.then((w6.Task) argument);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        listener.dependent.setException((Exception) e.getCause());
                        return;
                    }
                    listener.dependent.setException(e);
                    return;
                } catch (Exception e) {
                    listener.dependent.setException(e);
                    return;
                }
                if (continuationTask == null) {
                    // A continuation returning null fails the dependent with a
                    // NullPointerException instead of leaving it pending.
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The direct executor runs the listener callbacks on whatever thread completes
                    // the returned task.
                    TaskExecutor executor = w6.TaskExecutors.DIRECT;
                    w6.TaskImpl taskImpl = (w6.TaskImpl) continuationTask;
                    // Success, failure and cancel listeners are registered one after another. Each
                    // flushIfComplete() call after a registration makes the listener fire at once if the task
                    // has already finished.
                    w6.ListenerHolder successListener = new w6.ListenerHolder(executor, (w6.OnSuccessListener) listener);
                    taskImpl.listenerQueue.enqueue(successListener);
                    taskImpl.flushIfComplete();
                    w6.ListenerHolder failureListener = new w6.ListenerHolder(executor, (w6.OnFailureListener) listener);
                    taskImpl.listenerQueue.enqueue(failureListener);
                    taskImpl.flushIfComplete();
                    w6.ListenerHolder cancelListener = new w6.ListenerHolder(executor, (w6.SimpleListener) listener);
                    taskImpl.listenerQueue.enqueue(cancelListener);
                    taskImpl.flushIfComplete();
                }
            }

            // Delivers a finished task to its completion listener under the holder's lock,
            // following the same pattern as deliverSuccess; a cleared listener receives nothing.
            case 21 -> {
                synchronized (((w6.ListenerHolder) target).lock) {
                    Object listener = ((w6.ListenerHolder) target).listener;
                    if (listener != null) {
                        ((w6.OnCompleteListener) listener).onComplete((w6.Task) argument);
                    }
                }
            }

            case 22 -> deliverFailure();
            case 23 -> deliverSuccess();
            // Applies a success continuation to the source task's result and ties the holder to
            // the task it returns. The continuation object is read from the holder's lock field. A
            // RuntimeExecutionException is unwrapped as in action 19. A CancellationException
            // takes the holder's cancel path through invoke(). Other exceptions take onFailure.
            case 24 -> {
                w6.ListenerHolder listener = (w6.ListenerHolder) target;
                w6.TaskImpl continuationTask;
                try {
                    continuationTask = ((w6.SuccessContinuation) listener.lock).then(((w6.Task) argument).getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        listener.onFailure((Exception) e.getCause());
                        return;
                    }
                    listener.onFailure(e);
                    return;
                } catch (CancellationException e) {
                    listener.invoke();
                    return;
                } catch (Exception e) {
                    listener.onFailure(e);
                    return;
                }
                // A null task from the continuation fails the holder with a NullPointerException.
                if (continuationTask == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    TaskExecutor executor = w6.TaskExecutors.DIRECT;
                    // The holder is registered as success, failure and cancel listener on the
                    // returned task in turn, each followed by a flush, so whichever outcome that
                    // task has already reached is relayed at once.
                    w6.ListenerHolder successListener = new w6.ListenerHolder(executor, (w6.OnSuccessListener) listener);
                    continuationTask.listenerQueue.enqueue(successListener);
                    continuationTask.flushIfComplete();
                    w6.ListenerHolder failureListener = new w6.ListenerHolder(executor, (w6.OnFailureListener) listener);
                    continuationTask.listenerQueue.enqueue(failureListener);
                    continuationTask.flushIfComplete();
                    w6.ListenerHolder cancelListener = new w6.ListenerHolder(executor, (w6.SimpleListener) listener);
                    continuationTask.listenerQueue.enqueue(cancelListener);
                    continuationTask.flushIfComplete();
                }
            }

            // Runs the Callable and completes the task with its return value. An Exception becomes
            // the task's failure as is. Any other Throwable, such as an Error, is wrapped in a
            // RuntimeException, so the task is always completed and the Throwable does not escape
            // run().
            case 25 -> {
                Callable callable = (Callable) target;
                w6.TaskImpl internalSource = (w6.TaskImpl) argument;
                try {
                    internalSource.setResult(callable.call());
                } catch (Exception e) {
                    internalSource.setException(e);
                } catch (Throwable th) {
                    internalSource.setException(new RuntimeException(th));
                }
            }

            // Relays a future's outcome to a callback. A future that can report its failure
            // directly is checked first and a failure is delivered without calling get. Otherwise
            // the value is read with a blocking get: an ExecutionException delivers its cause, and
            // a RuntimeException or Error, including CancellationException, is delivered itself.
            case 26 -> {
                Future future = (Future) argument;
                FutureCallback callback = (FutureCallback) target;
                if (future instanceof m8.FailureAccessFuture) {
                    Throwable failure = ((m8.FailureAccessFuture) future).tryGetFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // Blocks until the future is done and keeps waiting through interrupts,
                    // restoring the thread's interrupt status afterwards, so the callback always
                    // gets an outcome.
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

            // Hands the crash event to the report step's runStep.
            case 27 -> ReportStep.runStep((ReportStep) target, (c6.CrashEvent) argument);
            // Starts the dialog's exit and schedules its dismissal. The trigger view is disabled
            // first so further presses are ignored while the dialog closes. The exit animation
            // plays only when a context can be found. The dismissal task is posted either way.
            case 28 -> {
                View trigger = (View) argument;
                if (trigger != null) {
                    trigger.setEnabled(false);
                }
                popup.DialogImpl dialogImpl = (popup.DialogImpl) target;
                popup.PopupDialog dialog = dialogImpl.dialog;
                // The animation helper is created on first use with code 1 and cached in the
                // dialog's enterAnimation field; this branch then uses it for the exit.
                if (dialog.enterAnimation == null) {
                    dialog.enterAnimation = new popup.DialogAction(dialogImpl, 1);
                }

                popup.DialogAction exitAnimator = dialog.enterAnimation;
                exitAnimator.getClass();
                popup.DialogImpl animTarget = exitAnimator.impl;
                // The owning activity is preferred as the context, with the root view's context as
                // a fallback; when both are null no animation runs.
                Context context = animTarget.dialog.getOwnActivity();
                if (context == null) {
                    context = animTarget.rootView.getContext();
                }

                if (context != null) {
                    animTarget.dialog.getClass();
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_dialogx_default_exit);
                    // One duration, taken from the loaded animation, is applied to the body
                    // animation, the root fade and the value animator, so all three finish
                    // together.
                    long duration = animTarget.getExitAnimationDuration(animation);
                    animation.setDuration(duration);
                    animation.setInterpolator(new AccelerateInterpolator());
                    animTarget.bodyView.startAnimation(animation);
                    animTarget.rootView.animate().alpha(0.0F).setInterpolator(new AccelerateInterpolator()).setDuration(duration);
                    // Animates a value from 1 to 0 over that duration, and each update goes to the
                    // animator listener created with code 1.
                    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
                    fadeAnimator.setDuration(duration);
                    fadeAnimator.addUpdateListener(new popup.DialogAnimatorListener(exitAnimator, 1));
                    fadeAnimator.start();
                }

                // The dismissal is posted on the main handler after the exit duration computed
                // without an animation; a negative duration leaves it unposted.
                androidx.activity.TargetActionRunnable dismissTask = new androidx.activity.TargetActionRunnable(23, this);
                long delay = dialogImpl.getExitAnimationDuration(null);
                if (delay >= 0L) {
                    com.kongzue.dialogx.interfaces.BaseDialog.getMainHandler().postDelayed(dismissTask, delay);
                }
            }

            // Updates the dialog's progress state from the enum passed as argument and stores its
            // ordinal on the dialog. Without a progress view nothing more happens. Ordinal 0
            // resets the view and restarts the spinner. Ordinals 1 to 3 show a result mark. Higher
            // ordinals show no mark but still run the visibility and dismiss handling below.
            default -> { // (popup.DialogCallbacks)
                popup.DialogImpl dialogImpl = (popup.DialogImpl) target;
                popup.PopupDialog dialog = dialogImpl.dialog;
                popup.DialogCallbacks state = (popup.DialogCallbacks) argument;
                dialog.dismissDelay = state.ordinal();
                if (dialogImpl.progressView != null) {
                    int ordinal = state.ordinal();
                    if (ordinal == 0) {
                        ma.ProgressView layout = dialogImpl.progressView;
                        // All progress and mark fields are zeroed and both animators cancelled
                        // before the spinner starts, so a stale animation cannot update the reset
                        // view.
                        layout.spinning = false;
                        layout.markState = 0;
                        layout.markPercent = 0;
                        layout.progressPercent = 0;
                        layout.mode = 0;
                        ValueAnimator firstAnimator = layout.progressAnimator;
                        if (firstAnimator != null) {
                            firstAnimator.cancel();
                        }

                        ValueAnimator secondAnimator = layout.markAnimator;
                        if (secondAnimator != null) {
                            secondAnimator.cancel();
                        }

                        layout.markFinished = false;
                        layout.startSpinner();
                    } else {
                        switch (ordinal) {
                            case 1 -> {
                                ma.ProgressView layout = dialogImpl.progressView;
                                // In mode 4 the bar is first filled to 1.0 and the mark is
                                // deferred to a runnable stored on the view, built with code 2
                                // here and codes 3 and 4 for ordinals 2 and 3. In other modes the
                                // mark is shown at once with its own interpolator.
                                if (layout.mode == 4) {
                                    layout.progress(1.0F);
                                    layout.waitProgressingRunnable = new ma.ResultMarkRunnable(layout, 2);
                                } else {
                                    layout.showMark(1, new AccelerateDecelerateInterpolator());
                                }
                            }
                            case 2 -> {
                                ma.ProgressView layout = dialogImpl.progressView;
                                if (layout.mode == 4) {
                                    layout.progress(1.0F);
                                    layout.waitProgressingRunnable = new ma.ResultMarkRunnable(layout, 3);
                                } else {
                                    layout.showMark(2, new AccelerateInterpolator(2.0F));
                                }
                            }
                            case 3 -> {
                                ma.ProgressView layout = dialogImpl.progressView;
                                if (layout.mode == 4) {
                                    layout.progress(1.0F);
                                    layout.waitProgressingRunnable = new ma.ResultMarkRunnable(layout, 4);
                                } else {
                                    layout.showMark(3, new DecelerateInterpolator(2.0F));
                                }
                            }
                            default -> {}
                        }
                        View maskView = dialogImpl.boxCustomView;
                        // When the custom box view is visible, dismissal is deferred to a tick
                        // runnable on the progress view instead of being handled now.
                        if (maskView != null && maskView.getVisibility() == View.VISIBLE) {
                            dialogImpl.progressView.tickRunnable = new popup.DismissTrigger(this, 0);
                        } else {
                            // Otherwise the lifecycle is moved to CREATED when it is not there
                            // already. Any exception from this is swallowed so the view refresh
                            // and auto-dismiss scheduling still run.
                            popup.LifecycleHolder lifecycleOwner = dialogImpl.dialog.getLifecycleHolder();
                            try {
                                LifecycleRegistry registry = lifecycleOwner.registry;
                                androidx.lifecycle.LifecycleState created = androidx.lifecycle.LifecycleState.CREATED;
                                if (registry.currentState != created) {
                                    registry.enforceMainThreadIfNeeded("setCurrentState");
                                    registry.setCurrentState(created);
                                }
                            } catch (Exception e) {}
                            dialogImpl.refreshView();
                            long autoDismissDelay = dialogImpl.dialog.tipShowDuration;
                            // Example: a tipShowDuration of 1500 posts a dismiss trigger built
                            // with code 1 to run 1500 ms later; zero or a negative value schedules
                            // none.
                            if (autoDismissDelay > 0L) {
                                popup.DismissTrigger dismissTask = new popup.DismissTrigger(this, 1);
                                if (autoDismissDelay >= 0L) {
                                    com.kongzue.dialogx.interfaces.BaseDialog.getMainHandler().postDelayed(dismissTask, autoDismissDelay);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Action 26 gets a helper-built description that includes its callback; every other action
     * uses Object's default toString.
     */
    @Override
    public final String toString() {
        switch (action) {
            case 26 -> {
                com.google.android.gms.internal.measurement.ToStringHelper helper =
                        new com.google.android.gms.internal.measurement.ToStringHelper(DeferredActionRunnable.class.getSimpleName(), 0);
                FutureCallback callback = (FutureCallback) target;
                // A new holder is linked after the helper's current tail, made the new tail, and
                // given the callback, so the helper's output includes it.
                android.support.v4.media.session.LanDeviceList holder = new android.support.v4.media.session.LanDeviceList();
                ((android.support.v4.media.session.LanDeviceList) helper.holderTail).d = holder;
                helper.holderTail = holder;
                holder.c = callback;
                return helper.toString();
            }

            default -> {
                return super.toString();
            }
        }
    }

    /**
     * Takes argument before target, the reverse of the three-parameter constructor, so callers
     * must match the argument order to the constructor they use.
     */
    public DeferredActionRunnable(Object argument, Object target, int action, int overload) {
        this.action = action;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes the action to 16, which appends the task to the engine's pending list and then drains
     * it when run.
     */
    public DeferredActionRunnable(UploadEngine engine, Runnable task) {
        action = 16;
        argument = engine;
        target = task;
    }
}
