/*
 * Packs many unrelated deferred tasks into one Runnable: kind picks the branch run() executes, and
 * the Object fields subject, argument and owner carry its inputs, cast differently per branch.
 * Branches deliver a font or a consumer result, run a Callable and post its result back through a
 * Handler as a kind 2 task, and do measurement work: an install referrer query, storing default
 * event parameters, user and conditional properties, events routed through an optional rules
 * engine, and fetching the app instance id. Others finish an upload job, animate a header fling,
 * place a badge, pause before a crash-report retry, or release an HTTP connection. Kinds outside 0
 * to 16 all fall to closeExchange.
 */
package android.support.v4.media;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b9.NameLookup;

import com.google.android.gms.internal.measurement.InstallReferrerServiceProxy;
import com.google.android.gms.internal.measurement.InstallReferrerService;
import com.google.android.gms.internal.measurement.RulesEngine;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.ParcelCodecs;
import com.google.android.gms.internal.measurement.RulesEngineException;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.jetty.client.ClientLogger;

import v6.UserProperty;
import v6.LogChannel;
import v6.MeasurementUtils;
import v6.MeasurementLogger;
import v6.LocalAppMeasurementService;
import v6.AppMetadata;
import v6.EventSerializer;
import v6.ConsentType;
import v6.AppMeasurementServiceClient;
import v6.MeasurementPrefs;
import v6.UploadJobHelper;
import v6.InstallReferrerRequest;
import v6.InstallReferrerClient;
import v6.RemoteConfigStore;
import v6.AppMeasurementServiceApi;
import v6.EventLogger;
import v6.MeasurementWorker;
import v6.MeasurementService;
import v6.UploadEngine;

public final class TaskRunnable implements Runnable {
    // selects which task run() performs
    public int kind;
    /**
     * What subject, argument and owner hold depends on kind; each branch of run() casts them to
     * the types it expects.
     */
    public final Object subject;
    public final Object argument;
    public final Object owner;

    /**
     * Takes subject first and a Parcelable owner last; the other constructor takes owner first, so
     * callers must match the argument order the chosen kind expects.
     */
    public TaskRunnable(Object subject, Object argument, Parcelable owner, int type) {
        kind = type;
        this.subject = subject;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * Owner-first form, used by case 3 to build its follow-up kind 2 task and by the report-sender
     * constructor below.
     */
    public TaskRunnable(Object owner, Object subject, Object argument, int type) {
        kind = type;
        this.owner = owner;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Builds a kind 16 task, so run() calls sleepBeforeRetry with the sender as owner, the report
     * as subject and the completion source as argument.
     */
    public TaskRunnable(f9.ReportSender sender, z8.CrashReport report, w6.TaskCompletionSource task) {
        this(sender, report, (Object) task, 16);
    }

    /**
     * Hands the report to the sender, resets its counter, then blocks the current thread for a
     * backoff capped at one hour. With ratePerMinute equal to 1, base equal to 2 and calcStep() returning 3, the pause
     * is 60000 * 8 = 480000 ms, logged as "480.00 s".
     */
    private void sleepBeforeRetry() {
        f9.ReportSender sender = (f9.ReportSender) owner;
        z8.CrashReport data = (z8.CrashReport) subject;
        sender.sendReport(data, (w6.TaskCompletionSource) argument);
        // The dropped on-demand exception count goes back to zero once the report has been handed
        // to sendReport.
        sender.onDemandCounter.droppedOnDemandExceptions.set(0);
        // Base pause in milliseconds for one send at the configured rate; a rate of 1 per minute
        // gives 60000.0.
        double basePause = 60000.0d / sender.ratePerMinute;
        double powerNumber = sender.calcStep();
        // The cap of 3600000 ms also bounds Math.pow growing without limit when calcStep() is large.
        double bckpause = Math.min(3600000.0d, Math.pow(sender.base, powerNumber) * basePause);
        String unit = " s";
        String backOffDelayStr = String.format(Locale.US, "%.2f", bckpause / 1000.0d);
        StringBuilder sb = new StringBuilder();
        sb.append("Delay for: ");
        sb.append(backOffDelayStr);
        sb.append(unit);
        sb.append(" for report: ");
        sb.append(data.sessionId);
        ag.CrashlyticsLogger.instance.logDebug(sb.toString(), null);
        // The cast drops the fraction, so 480000.0 becomes 480000 ms and a capped value becomes
        // 3600000 ms.
        long backOff = (long) bckpause;
        try {
            // If the thread is interrupted the pause ends early and the method returns normally.
            Thread.sleep(backOff);
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Advances the exchange until handle() returns the same link, then always releases it to the
     * destination with release(exchange, true), whether the loop ended normally, threw an
     * IOException, or threw anything else.
     */
    private void closeExchange() {
        org.eclipse.jetty.client.HttpDestination destination = (org.eclipse.jetty.client.HttpDestination) argument;
        org.eclipse.jetty.client.HttpConnection exchange = (org.eclipse.jetty.client.HttpConnection) subject;
        try {
            try {
                te.HandoverConnection link = exchange;
                while (true) {
                    // Each handle() call returns the link that continues the work; the loop
                    // follows these links until one returns itself.
                    te.HandoverConnection nextLink = link.handle();
                    if (nextLink == link) {
                        break;
                    }
                    link = nextLink;
                }
            } catch (IOException e) {
                // An interrupted read is only logged. Any other IOException is also passed to the
                // destination's abort().
                if (e instanceof InterruptedIOException) {
                    ((df.JettyLogger) ClientLogger.LOG).logIgnored(e);
                } else {
                    ((df.JettyLogger) ClientLogger.LOG).warn(e);
                    destination.abort(e);
                }
            }
        } catch (Throwable th) {
            // The release also happens on this path, so an unexpected failure inside the loop
            // still gives the connection back; a failing release is only logged so it does not
            // hide the original throwable.
            try {
                destination.release(exchange, true);
            } catch (IOException ex) {
                ((df.JettyLogger) ClientLogger.LOG).warn(ex);
            }
            // The original throwable is rethrown after the release attempt.
            throw th;
        }
        try {
            destination.release(exchange, true);
        } catch (IOException ex2) {
            ((df.JettyLogger) ClientLogger.LOG).warn(ex2);
        }
    }

    @Override
    public final void run() {
        // Only case 3 uses this, to hold the Callable's value, or null when the call throws.
        Object result = null;
        switch (kind) {
            case 0:
                if (!MediaDebugFlag.DEBUG) {
                    ((ServiceConnectionWrapper) owner).rejectCall("onServiceConnected");
                    throw null;
                }
                // subject holds the connected component name and argument the binder, both
                // included in the debug line.
                Log.d("MediaBrowserCompat", "MediaServiceConnection.onServiceConnected name=" + ((ComponentName) subject) + " binder=" + ((IBinder) argument));
                NullCheck.checkNotNull(((ServiceConnectionWrapper) owner).target);
                throw null;
            case 1:
                // subject is an adapter whose fontCallback may be null; the Typeface in argument
                // is delivered only when a callback is set.
                com.bumptech.glide.FontCallback fontTarget = (com.bumptech.glide.FontCallback) ((w9.FontCallbackAdapter) subject).fontCallback;
                if (fontTarget != null) {
                    fontTarget.onFontRetrieved((Typeface) argument);
                }
                return;
            // Hands argument to the consumer in subject; case 3 builds this kind to deliver its
            // result on the Handler's thread.
            case 2:
                ((h0.ReplyCallback) ((j0.ResultConsumer) subject)).accept(argument);
                return;
            case 3:
                try {
                    // Any exception from the Callable is dropped and result stays null, so the
                    // consumer then receives null. The value is then posted to the Handler in
                    // owner as a new kind 2 task, with the consumer as subject and the value as
                    // argument.
                    result = ((Callable) subject).call();
                } catch (Exception ignored) {
                }
                ((Handler) owner).post(new TaskRunnable(this, (j0.ResultConsumer) argument, result, 2));
                return;
            case 4:
                // owner is the install-referrer request carrying the client and package name;
                // subject is the binder-backed install referrer service.
                InstallReferrerRequest referrerTask = (InstallReferrerRequest) owner;
                InstallReferrerClient referrerClient = referrerTask.client;
                InstallReferrerService referrerService = (InstallReferrerService) subject;
                MeasurementService measurement = referrerClient.service;
                MeasurementWorker scheduler = measurement.measurementWorker;
                // Both the readiness check and the worker-thread check run before any binder call
                // is made.
                MeasurementService.checkReady(scheduler);
                scheduler.checkOnWorkerThread();
                // The package name goes to the remote service in a Bundle under the key
                // package_name.
                Bundle request = new Bundle();
                request.putString("package_name", referrerTask.packageName);
                try {
                    InstallReferrerServiceProxy proxy = (InstallReferrerServiceProxy) referrerService;
                    Parcel data = proxy.obtainAndWriteInterfaceToken();
                    ParcelCodecs.writeParcelable(data, request);
                    // Sends binder transaction 1 and reads back any exception the remote side
                    // reported before the reply Bundle is unmarshalled.
                    Parcel reply = proxy.transactAndReadException(data, 1);
                    Bundle response = (Bundle) ParcelCodecs.createParcelable(reply, Bundle.CREATOR);
                    // The reply Parcel is recycled once its Bundle has been read.
                    reply.recycle();
                    // A null response Bundle is logged as an error rather than thrown.
                    if (response == null) {
                        MeasurementLogger logger = measurement.logger;
                        MeasurementService.checkReady(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    // Any failure during the transaction is logged with its message and not
                    // propagated, so the code below still runs.
                    MeasurementLogger logger = measurement.logger;
                    MeasurementService.checkReady(logger);
                    logger.error.logValue(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                MeasurementWorker scheduler2 = measurement.measurementWorker;
                MeasurementService.checkReady(scheduler2);
                scheduler2.checkOnWorkerThread();
                // Whether or not the transaction succeeded, this branch ends by throwing
                // IllegalStateException after the second worker-thread check.
                throw new IllegalStateException("Unexpected call on client side");
            case 5:
                LocalAppMeasurementService worker = (LocalAppMeasurementService) subject;
                String appId = (String) argument;
                Bundle defaultParams = (Bundle) owner;
                // The upload store must be initialized and used from its worker thread before the
                // database is touched.
                v6.UploadStore store = worker.engine.store;
                UploadEngine.checkInitialized(store);
                store.checkOnWorkerThread();
                store.checkInitialized();
                MeasurementService storeMeasurement = store.service;
                // The default parameters from owner are wrapped in a StoredEvent with the fixed
                // name "dep" and timestamp 0, so the event serializer can encode them to bytes.
                v6.StoredEvent paramsEvent = new v6.StoredEvent(storeMeasurement, "", appId, "dep", 0L, defaultParams);
                EventSerializer serializer = store.engine.serializer;
                UploadEngine.checkInitialized(serializer);
                byte[] serialized = serializer.R(paramsEvent).toByteArray();
                MeasurementLogger storeLogger = storeMeasurement.logger;
                MeasurementService.checkReady(storeLogger);
                // Logs the app id together with the serialized size in bytes.
                storeLogger.verbose.logValues(storeMeasurement.m.d(appId), "Saving default event parameters, appId, data size", Integer.valueOf(serialized.length));
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", serialized);
                try {
                    SQLiteDatabase database = store.getDatabase();
                    // With CONFLICT_REPLACE, a row that breaks a uniqueness constraint replaces
                    // the existing one instead of failing; insertWithOnConflict returns -1 on
                    // failure, which is logged here.
                    if (database.insertWithOnConflict("default_event_params", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                        MeasurementLogger insertLogger = storeMeasurement.logger;
                        MeasurementService.checkReady(insertLogger);
                        insertLogger.error.logValue(MeasurementLogger.loggableId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    // SQLite errors are logged with the app id and not rethrown, so the task ends
                    // normally.
                    MeasurementLogger errorLogger = storeMeasurement.logger;
                    MeasurementService.checkReady(errorLogger);
                    errorLogger.error.logValues(MeasurementLogger.loggableId(appId), "Error storing default event parameters. appId", e);
                }
                return;
            case 6:
                // owner is the service, subject the conditional property and argument the app
                // metadata; the engine must be started before either handler runs.
                LocalAppMeasurementService propertyWorker = (LocalAppMeasurementService) owner;
                propertyWorker.engine.checkStarted();
                v6.ConditionalUserProperty conditionalProperty = (v6.ConditionalUserProperty) subject;
                // Which handler is used depends on whether the property's value is null:
                // removeConditionalUserProperty when it is null, setConditionalUserProperty when not.
                if (conditionalProperty.userProperty.getValue() == null) {
                    propertyWorker.engine.removeConditionalUserProperty(conditionalProperty, (AppMetadata) argument);
                    return;
                } else {
                    propertyWorker.engine.setConditionalUserProperty(conditionalProperty, (AppMetadata) argument);
                    return;
                }
            case 7:
                LocalAppMeasurementService eventWorker = (LocalAppMeasurementService) owner;
                v6.MeasurementEvent event = (v6.MeasurementEvent) subject;
                // A _cmp event whose _cis parameter is one of the two referrer source strings is
                // logged as filtered and rebuilt as _cmpx, keeping its params, origin and
                // timestamp.
                if ("_cmp".equals(event.name)) {
                    v6.EventParams params = event.params;
                    // Null or empty params skip the _cis check, so the event keeps its name.
                    if (!(params == null || params.bundle.size() == 0)) {
                        String source = params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            eventWorker.engine.getLogger().info.logValue(event.toString(), "Event has been filtered ");
                            event = new v6.MeasurementEvent("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                AppMetadata app = (AppMetadata) argument;
                UploadEngine manager = eventWorker.engine;
                RemoteConfigStore configs = manager.remoteConfigStore;
                EventSerializer eventSerializer = manager.serializer;
                UploadEngine.checkInitialized(configs);
                // When there is no rules engine config for the app id, the event is stored
                // unchanged and nothing further happens.
                if (!configs.hasRulesEngine(app.appId)) {
                    eventWorker.storeEvent(event, app);
                    return;
                }
                String configAppId = app.appId;
                manager.getLogger().verbose.logValue(configAppId, "EES config found for");
                RemoteConfigStore configs2 = manager.remoteConfigStore;
                UploadEngine.checkInitialized(configs2);
                RulesEngine evaluator = null;
                // An empty app id leaves evaluator null, which leads to the not-loaded path below.
                if (!TextUtils.isEmpty(configAppId)) {
                    evaluator = (RulesEngine) configs2.rulesEngineCache.getRulesEngine(configAppId);
                }
                if (evaluator != null) {
                    android.support.v4.media.session.LanDeviceList stateBefore = evaluator.state;
                    boolean applied = false;
                    try {
                        UploadEngine.checkInitialized(eventSerializer);
                        // Params become a map, and the event name is translated through the
                        // internal and public name tables, falling back to the original name when
                        // the lookup returns null.
                        HashMap eventParams = EventSerializer.bundleToMap(event.params.toBundle(), true);
                        String mappedName = NameLookup.lookup(event.name, yf.EventNames.INTERNAL_NAMES, yf.EventNames.PUBLIC_NAMES);
                        if (mappedName == null) {
                            mappedName = event.name;
                        }
                        applied = evaluator.evaluate(new com.google.android.gms.internal.measurement.RulesEngineEvent(mappedName, event.timestamp, eventParams));
                    } catch (RulesEngineException ex) {
                        // A rules engine exception is logged and leaves applied false, so the
                        // event is then stored unchanged.
                        manager.getLogger().error.logValues(app.packageName, "EES error. appId, eventName", event.name);
                    }
                    // When evaluation did not apply, the original event is stored and the branch
                    // returns.
                    if (!applied) {
                        manager.getLogger().verbose.logValue(event.name, "EES was not applied to event");
                        eventWorker.storeEvent(event, app);
                        return;
                    }
                    android.support.v4.media.session.LanDeviceList stateAfter = evaluator.state;
                    // When the two RulesEngineEvent values held in the engine state differ, the
                    // event converted back from the state is stored in place of the original; when
                    // they are equal, the original event is stored.
                    if (!((com.google.android.gms.internal.measurement.RulesEngineEvent) stateAfter.c)
                            .equals((com.google.android.gms.internal.measurement.RulesEngineEvent) stateAfter.b)) {
                        manager.getLogger().verbose.logValue(event.name, "EES edited event");
                        UploadEngine.checkInitialized(eventSerializer);
                        eventWorker.storeEvent(EventSerializer.toMeasurementEvent((com.google.android.gms.internal.measurement.RulesEngineEvent) stateBefore.c), app);
                    } else {
                        eventWorker.storeEvent(event, app);
                    }
                    // Every event listed in the state's event list is then converted and stored as
                    // well, with the same app metadata, after the main event.
                    if (!((List) evaluator.state.d).isEmpty()) {
                        for (com.google.android.gms.internal.measurement.RulesEngineEvent createdEvent
                                : (List<com.google.android.gms.internal.measurement.RulesEngineEvent>) stateBefore.d) {
                            manager.getLogger().verbose.logValue(createdEvent.name, "EES logging created event");
                            UploadEngine.checkInitialized(eventSerializer);
                            eventWorker.storeEvent(EventSerializer.toMeasurementEvent(createdEvent), app);
                        }
                    }
                } else {
                    // Config exists but no engine was cached for the app id, so the event is
                    // stored unchanged.
                    manager.getLogger().verbose.logValue(configAppId, "EES not loaded for");
                    eventWorker.storeEvent(event, app);
                }
                return;
            case 8:
                LocalAppMeasurementService logWorker = (LocalAppMeasurementService) owner;
                logWorker.engine.checkStarted();
                // The engine must be started before the event in subject and the string in
                // argument go to insertRawEvent.
                logWorker.engine.insertRawEvent((v6.MeasurementEvent) subject, (String) argument);
                return;
            case 9:
                LocalAppMeasurementService userPropertyWorker = (LocalAppMeasurementService) owner;
                userPropertyWorker.engine.checkStarted();
                UserProperty userProperty = (UserProperty) subject;
                // When the user property's value is null, removeUserProperty is called with its name;
                // otherwise the whole property goes to setUserProperty.
                if (userProperty.getValue() == null) {
                    userPropertyWorker.engine.removeUserProperty(userProperty.name, (AppMetadata) argument);
                    return;
                } else {
                    userPropertyWorker.engine.setUserProperty(userProperty, (AppMetadata) argument);
                    return;
                }
            case 10:
                AtomicReference instanceIdRef = (AtomicReference) subject;
                // notify() is called on this reference on both the normal and the throwing path,
                // so a thread waiting on it is woken once a value has been set or the attempt has
                // ended.
                synchronized (instanceIdRef) {
                    try {
                        try {
                            MeasurementPrefs storage = ((AppMeasurementServiceClient) owner).service.prefs;
                            MeasurementService.checkCreated(storage);
                            // The remote service is asked only when analytics storage consent is
                            // granted; on denial the cached id, the stored id and the reference
                            // are all set to null.
                            if (storage.getConsentSettings().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                                AppMeasurementServiceApi service = ((AppMeasurementServiceClient) owner).connectedService;
                                // A null connected service means no binder is available; this is
                                // only logged and the reference keeps its previous value.
                                if (service != null) {
                                    com.bumptech.glide.FontCallback.checkNotNull((AppMetadata) argument);
                                    ((AtomicReference) subject).set(service.getAppInstanceId((AppMetadata) argument));
                                    String appInstanceId = (String) ((AtomicReference) subject).get();
                                    // Only a non-null id is copied into the event logger's cache
                                    // and the prefs; after the call the idle timer is reset.
                                    if (appInstanceId != null) {
                                        EventLogger identity = ((AppMeasurementServiceClient) owner).service.eventLogger;
                                        MeasurementService.checkInitialized(identity);
                                        identity.cachedAppInstanceId.set(appInstanceId);
                                        MeasurementPrefs storage2 = ((AppMeasurementServiceClient) owner).service.prefs;
                                        MeasurementService.checkCreated(storage2);
                                        storage2.appInstanceId.set(appInstanceId);
                                    }
                                    ((AppMeasurementServiceClient) owner).resetIdleTimer();
                                } else {
                                    MeasurementLogger logger = ((AppMeasurementServiceClient) owner).service.logger;
                                    MeasurementService.checkReady(logger);
                                    logger.error.log("Failed to get app instance id");
                                }
                            } else {
                                MeasurementLogger deniedLogger = ((AppMeasurementServiceClient) owner).service.logger;
                                MeasurementService.checkReady(deniedLogger);
                                deniedLogger.notice.log("Analytics storage consent denied; will not get app instance id");
                                EventLogger identity = ((AppMeasurementServiceClient) owner).service.eventLogger;
                                MeasurementService.checkInitialized(identity);
                                identity.cachedAppInstanceId.set(null);
                                MeasurementPrefs storage2 = ((AppMeasurementServiceClient) owner).service.prefs;
                                MeasurementService.checkCreated(storage2);
                                storage2.appInstanceId.set(null);
                                ((AtomicReference) subject).set(null);
                            }
                        } catch (RemoteException e) {
                            // A RemoteException from getAppInstanceId is logged; the reference is
                            // not set in that case.
                            MeasurementLogger errorLogger = ((AppMeasurementServiceClient) owner).service.logger;
                            MeasurementService.checkReady(errorLogger);
                            errorLogger.error.logValue(e, "Failed to get app instance id");
                        }
                    } catch (Throwable th) {
                        ((AtomicReference) subject).notify();
                        throw th;
                    }
                    ((AtomicReference) subject).notify();
                }
                return;
            case 11:
                String instanceId = null;
                // The id, or null on denial, missing service or remote failure, is always
                // delivered through returnString, even when an exception is thrown.
                try {
                    try {
                        MeasurementPrefs consentStore = ((AppMeasurementServiceClient) owner).service.prefs;
                        MeasurementService.checkCreated(consentStore);
                        if (!consentStore.getConsentSettings().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                            MeasurementLogger deniedLogger = ((AppMeasurementServiceClient) owner).service.logger;
                            MeasurementService.checkReady(deniedLogger);
                            deniedLogger.notice.log("Analytics storage consent denied; will not get app instance id");
                            EventLogger identityStore = ((AppMeasurementServiceClient) owner).service.eventLogger;
                            MeasurementService.checkInitialized(identityStore);
                            identityStore.cachedAppInstanceId.set(null);
                            MeasurementPrefs settings = ((AppMeasurementServiceClient) owner).service.prefs;
                            MeasurementService.checkCreated(settings);
                            settings.appInstanceId.set(null);
                        } else {
                            AppMeasurementServiceApi measurementService = ((AppMeasurementServiceClient) owner).connectedService;
                            // Here subject is the app metadata and argument the receiver, unlike
                            // case 10, where subject is the AtomicReference.
                            if (measurementService != null) {
                                com.bumptech.glide.FontCallback.checkNotNull((AppMetadata) subject);
                                instanceId = measurementService.getAppInstanceId((AppMetadata) subject);
                                // A non-null id is cached and persisted the same way as in case
                                // 10, and the idle timer is reset after any successful remote
                                // call.
                                if (instanceId != null) {
                                    EventLogger identityStore = ((AppMeasurementServiceClient) owner).service.eventLogger;
                                    MeasurementService.checkInitialized(identityStore);
                                    identityStore.cachedAppInstanceId.set(instanceId);
                                    MeasurementPrefs settings = ((AppMeasurementServiceClient) owner).service.prefs;
                                    MeasurementService.checkCreated(settings);
                                    settings.appInstanceId.set(instanceId);
                                }
                                ((AppMeasurementServiceClient) owner).resetIdleTimer();
                            } else {
                                MeasurementLogger missingLogger = ((AppMeasurementServiceClient) owner).service.logger;
                                MeasurementService.checkReady(missingLogger);
                                missingLogger.error.log("Failed to get app instance id");
                            }
                        }
                    } catch (RemoteException e) {
                        MeasurementLogger errorLogger = ((AppMeasurementServiceClient) owner).service.logger;
                        MeasurementService.checkReady(errorLogger);
                        errorLogger.error.logValue(e, "Failed to get app instance id");
                    }
                } catch (Throwable th) {
                    MeasurementUtils failureUtils = ((AppMeasurementServiceClient) owner).service.utils;
                    MeasurementService.checkCreated(failureUtils);
                    failureUtils.returnString(instanceId, (BundleReceiver) argument);
                    throw th;
                }
                MeasurementUtils utils = ((AppMeasurementServiceClient) owner).service.utils;
                MeasurementService.checkCreated(utils);
                utils.returnString(instanceId, (BundleReceiver) argument);
                return;
            case 12:
                Object target = subject;
                AppMeasurementServiceClient client = (AppMeasurementServiceClient) owner;
                AppMeasurementServiceApi remoteService = client.connectedService;
                // Without a connected service the parameters are not sent and only an error is
                // logged; a RemoteException during the send is logged the same way.
                if (remoteService == null) {
                    MeasurementLogger sendLogger = client.service.logger;
                    MeasurementService.checkReady(sendLogger);
                    sendLogger.error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        // subject must be non-null app metadata; argument carries the parameter
                        // Bundle.
                        com.bumptech.glide.FontCallback.checkNotNull((AppMetadata) target);
                        remoteService.setDefaultEventParameters((Bundle) argument, (AppMetadata) target);
                    } catch (RemoteException e) {
                        MeasurementLogger failureLogger = client.service.logger;
                        MeasurementService.checkReady(failureLogger);
                        failureLogger.error.logValue(e, "Failed to send default event parameters to service");
                    }
                }
                return;
            case 13:
                k.UploadJobRunner jobRunner = (k.UploadJobRunner) subject;
                MeasurementLogger jobLogger = (MeasurementLogger) argument;
                // owner holds the JobParameters of the running job, which are passed back
                // unchanged when the job is marked finished.
                JobParameters jobParameters = (JobParameters) owner;
                // Reports the job as finished to UploadJobHelper.finishJob, passing the same JobParameters.
                jobLogger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((UploadJobHelper) jobRunner.jobHelper).finishJob(jobParameters);
                return;
            case 14:
                View view = (View) argument;
                // A null view or a null scroller ends the animation without snapping or changing
                // the lifted state.
                if (view != null) {
                    z6.HeaderBehavior scrollBehavior = (z6.HeaderBehavior) owner;
                    OverScroller overScroller = scrollBehavior.scroller;
                    if (overScroller != null) {
                        // While the scroller still has motion to compute, the header offset
                        // follows getCurrY and this same task is posted for the next animation
                        // frame.
                        if (overScroller.computeScrollOffset()) {
                            scrollBehavior.setHeaderTopBottomOffset((CoordinatorLayout) subject, view, scrollBehavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                            return;
                        }
                        // Once the fling has finished, the app bar snaps to a child if needed,
                        // which requires the behaviour to be an AppBarLayout.BaseBehavior.
                        CoordinatorLayout parent = (CoordinatorLayout) subject;
                        AppBarLayout appBar = (AppBarLayout) view;
                        ((AppBarLayout.BaseBehavior) scrollBehavior).snapToChildIfNeeded(parent, appBar);
                        // With liftOnScroll set, the lifted state follows whether the first
                        // scrolling child in the parent calls for lifting.
                        if (appBar.liftOnScroll) {
                            appBar.setLiftedState(appBar.shouldLift(AppBarLayout.BaseBehavior.findFirstScrollingChild(parent)));
                        }
                        return;
                    }
                    return;
                }
                return;
            // Repositions the badge in owner against the anchor view in subject and the
            // FrameLayout in argument.
            case 15:
                ((a7.BadgeDrawable) owner).updateBadgeCoordinates((View) subject, (FrameLayout) argument);
                return;
            // Built through the report-sender constructor; this blocks the running thread for up
            // to one hour.
            case 16:
                sleepBeforeRetry();
                return;
            // Every kind not handled above, including negative values and values above 16, treats
            // subject as the HTTP connection and argument as its destination.
            default:
                closeExchange();
                return;
        }
    }
}
