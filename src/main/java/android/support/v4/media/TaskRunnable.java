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

import b9.t0_2;

import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.jetty.client.w_2;

import v6.b6_2;
import v6.c3_2;
import v6.d6_2;
import v6.e3_2;
import v6.f4_2;
import v6.f6_2;
import v6.j3_2;
import v6.j4_2;
import v6.l5_2;
import v6.o3_2;
import v6.o5_2;
import v6.p3_2;
import v6.q3_2;
import v6.u3_2;
import v6.x2_2;
import v6.x4_2;
import v6.y3_2;
import v6.z3;
import v6.z5_2;

/**
 * Multi-purpose runnable: the kind code picks one of many unrelated tasks, and each task reads
 * subject, argument and owner as different types, so a mismatched kind fails with
 * ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    // selects which task run() performs
    public int kind;
    public final Object subject;
    public final Object argument;
    public final Object owner;

    /**
     * Parcelable overload keeps the argument order subject, argument, owner, while the Object
     * overload below takes owner first; which overload is picked depends on the static type of the
     * third parameter.
     */
    public TaskRunnable(Object object, Object object2, Parcelable parcelable, int type) {
        kind = type;
        subject = object;
        argument = object2;
        owner = parcelable;
    }

    public TaskRunnable(Object object, Object object2, Object object3, int type) {
        kind = type;
        owner = object;
        subject = object2;
        argument = object3;
    }

    /**
     * Builds a kind 16 task: the sender becomes owner, the report becomes subject and the task
     * becomes argument.
     */
    public TaskRunnable(f9.b_2 sender, z8.a_2 report, w6.h_2 task) {
        this(sender, report, (Object) task, 16);
    }

    /**
     * Hands the report to the sender, resets its counter, then blocks the current thread for a
     * backoff capped at one hour. With a equal to 1, b equal to 2 and a() returning 3, the pause
     * is 60000 * 8 = 480000 ms, logged as "480.00 s".
     */
    private void sleepBeforeRetry() {
        f9.b_2 sender = (f9.b_2) owner;
        z8.a_2 data = (z8.a_2) subject;
        sender.b(data, (w6.h_2) argument);
        sender.i.b.set(0);
        double basePause = 60000.0d / sender.a;
        double powerNumber = sender.a();
        // The cap of 3600000 ms also bounds Math.pow growing without limit when a() is large.
        double bckpause = Math.min(3600000.0d, Math.pow(sender.b, powerNumber) * basePause);
        String unit = " s";
        String backOffDelayStr = String.format(Locale.US, "%.2f", bckpause / 1000.0d);
        StringBuilder sb = new StringBuilder();
        sb.append("Delay for: ");
        sb.append(backOffDelayStr);
        sb.append(unit);
        sb.append(" for report: ");
        sb.append(data.b);
        ag.b_2.g.l(sb.toString(), null);
        // The cast truncates the fraction of a millisecond.
        long backOff = (long) bckpause;
        // An interrupt ends the wait early and is swallowed, so the interrupt flag is cleared and
        // the caller returns as if the wait had finished.
        try {
            Thread.sleep(backOff);
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Advances the exchange until a() returns the same link, then always releases it to the
     * destination with f(exchange, true), whether the loop ended normally, threw an IOException,
     * or threw anything else.
     */
    private void closeExchange() {
        org.eclipse.jetty.client.n_2 destination = (org.eclipse.jetty.client.n_2) argument;
        org.eclipse.jetty.client.d_2 exchange = (org.eclipse.jetty.client.d_2) subject;
        try {
            try {
                te.l_2 link = exchange;
                // Only reference equality stops this loop, so a chain that never returns itself
                // never ends.
                while (true) {
                    te.l_2 nextLink = link.a();
                    if (nextLink == link) {
                        break;
                    }
                    link = nextLink;
                }
            } catch (IOException e) {
                // An interrupted read is only logged. Any other IOException is also passed to the
                // destination's d().
                if (e instanceof InterruptedIOException) {
                    ((df.d_2) w_2.b).k(e);
                } else {
                    ((df.d_2) w_2.b).e(e);
                    destination.d(e);
                }
            }
        } catch (Throwable th) {
            // Releases the exchange before rethrowing. A failure during the release is logged so
            // that it does not hide the original throwable.
            try {
                destination.f(exchange, true);
            } catch (IOException ex) {
                ((df.d_2) w_2.b).e(ex);
            }
            throw th;
        }
        try {
            destination.f(exchange, true);
        } catch (IOException ex2) {
            ((df.d_2) w_2.b).e(ex2);
        }
    }

    @Override
    public final void run() {
        Object result = null;
        switch (kind) {
            case 0:
                if (!l_2.b) {
                    ((ServiceConnectionWrapper) owner).rejectCall("onServiceConnected");
                    // throw null raises NullPointerException, so this case never returns normally.
                    throw null;
                }
                Log.d("MediaBrowserCompat", "MediaServiceConnection.onServiceConnected name=" + ((ComponentName) subject) + " binder=" + ((IBinder) argument));
                c_2.E(((ServiceConnectionWrapper) owner).target);
                throw null;
            case 1:
                com.bumptech.glide.d_2 fontTarget = (com.bumptech.glide.d_2) ((w9.c_2) subject).b;
                // The font callback is skipped when no target is attached.
                if (fontTarget != null) {
                    fontTarget.l0((Typeface) argument);
                }
                return;
            case 2:
                ((h0.d_2) ((j0.a_2) subject)).b(argument);
                return;
            case 3:
                try {
                    // A failing Callable is ignored and delivers null, so the receiver cannot tell
                    // failure apart from a null result.
                    result = ((Callable) subject).call();
                } catch (Exception ignored) {
                }
                ((Handler) owner).post(new TaskRunnable(this, (j0.a_2) argument, result, 2));
                return;
            case 4:
                p3_2 referrerTask = (p3_2) owner;
                q3_2 referrerClient = referrerTask.b;
                c0_2 referrerService = (c0_2) subject;
                z3 measurement = referrerClient.a;
                y3_2 scheduler = measurement.j;
                z3.j(scheduler);
                scheduler.x();
                // Only package_name is sent in the request.
                Bundle request = new Bundle();
                request.putString("package_name", referrerTask.a);
                try {
                    a0_2 proxy = (a0_2) referrerService;
                    Parcel data = proxy.m0();
                    z_2.c(data, request);
                    // A null response is only logged; any exception is caught and logged as well.
                    Parcel reply = proxy.n0(data, 1);
                    Bundle response = (Bundle) z_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        e3_2 logger = measurement.i;
                        z3.j(logger);
                        logger.f.a("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    e3_2 logger = measurement.i;
                    z3.j(logger);
                    logger.f.b(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                y3_2 scheduler2 = measurement.j;
                z3.j(scheduler2);
                scheduler2.x();
                // Every path through this case ends by throwing.
                throw new IllegalStateException("Unexpected call on client side");
            case 5:
                f4_2 worker = (f4_2) subject;
                String appId = (String) argument;
                Bundle defaultParams = (Bundle) owner;
                v6.h_2 store = worker.e.c;
                z5_2.H(store);
                store.x();
                store.y();
                z3 storeMeasurement = store.a;
                // Wraps the default parameters in a "dep" event with timestamp 0 so they can be
                // serialized to bytes for storage.
                v6.k_2 paramsEvent = new v6.k_2(storeMeasurement, "", appId, "dep", 0L, defaultParams);
                j3_2 serializer = store.b.g;
                z5_2.H(serializer);
                byte[] serialized = serializer.R(paramsEvent).c();
                e3_2 storeLogger = storeMeasurement.i;
                z3.j(storeLogger);
                storeLogger.n.c(storeMeasurement.m.d(appId), "Saving default event parameters, appId, data size", Integer.valueOf(serialized.length));
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", serialized);
                try {
                    SQLiteDatabase database = store.Q();
                    if (database.insertWithOnConflict("default_event_params", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                        e3_2 insertLogger = storeMeasurement.i;
                        z3.j(insertLogger);
                        insertLogger.f.b(e3_2.G(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    e3_2 errorLogger = storeMeasurement.i;
                    z3.j(errorLogger);
                    errorLogger.f.c(e3_2.G(appId), "Error storing default event parameters. appId", e);
                }
                return;
            case 6:
                f4_2 propertyWorker = (f4_2) owner;
                propertyWorker.e.c();
                v6.c_2 conditionalProperty = (v6.c_2) subject;
                // Which handler is used depends on whether the property's c.b() is null: n is
                // called when it is null, q when it is not.
                if (conditionalProperty.c.b() == null) {
                    propertyWorker.e.n(conditionalProperty, (f6_2) argument);
                    return;
                } else {
                    propertyWorker.e.q(conditionalProperty, (f6_2) argument);
                    return;
                }
            case 7:
                f4_2 eventWorker = (f4_2) owner;
                v6.n_2 event = (v6.n_2) subject;
                // A "_cmp" event whose "_cis" source is a referrer broadcast or the referrer API
                // is renamed to "_cmpx", with the same params, origin and time.
                if ("_cmp".equals(event.a)) {
                    v6.m_2 params = event.b;
                    if (!(params == null || params.a.size() == 0)) {
                        String source = params.a.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            eventWorker.e.h().l.b(event.toString(), "Event has been filtered ");
                            event = new v6.n_2("_cmpx", event.b, event.c, event.d);
                        }
                    }
                }
                f6_2 app = (f6_2) argument;
                z5_2 manager = eventWorker.e;
                u3_2 configs = manager.a;
                j3_2 eventSerializer = manager.g;
                z5_2.H(configs);
                // Without an EES config the event is passed on unchanged.
                if (!configs.I(app.a)) {
                    eventWorker.m0(event, app);
                    return;
                }
                String configAppId = app.a;
                manager.h().n.b(configAppId, "EES config found for");
                u3_2 configs2 = manager.a;
                z5_2.H(configs2);
                g0_2 evaluator = null;
                if (!TextUtils.isEmpty(configAppId)) {
                    evaluator = (g0_2) configs2.j.b(configAppId);
                }
                if (evaluator != null) {
                    android.support.v4.media.session.k_2 stateBefore = evaluator.c;
                    boolean applied = false;
                    try {
                        z5_2.H(eventSerializer);
                        HashMap eventParams = j3_2.X(event.b.b(), true);
                        // Falls back to the raw event name when no mapping exists.
                        String mappedName = t0_2.K0(event.a, yf.i_2.g, yf.i_2.e);
                        if (mappedName == null) {
                            mappedName = event.a;
                        }
                        applied = evaluator.b(new com.google.android.gms.internal.measurement.b_2(mappedName, event.d, eventParams));
                    } catch (zzd ex) {
                        manager.h().f.c(app.b, "EES error. appId, eventName", event.a);
                    }
                    // An EES error leaves applied false, so the original event is still logged.
                    if (!applied) {
                        manager.h().n.b(event.a, "EES was not applied to event");
                        eventWorker.m0(event, app);
                        return;
                    }
                    android.support.v4.media.session.k_2 stateAfter = evaluator.c;
                    if (!((com.google.android.gms.internal.measurement.b_2) stateAfter.c)
                            .equals((com.google.android.gms.internal.measurement.b_2) stateAfter.b)) {
                        manager.h().n.b(event.a, "EES edited event");
                        z5_2.H(eventSerializer);
                        eventWorker.m0(j3_2.Q((com.google.android.gms.internal.measurement.b_2) stateBefore.c), app);
                    } else {
                        eventWorker.m0(event, app);
                    }
                    // Any events created during evaluation are logged as well, each one
                    // separately.
                    if (!((List) evaluator.c.d).isEmpty()) {
                        for (com.google.android.gms.internal.measurement.b_2 createdEvent
                                : (List<com.google.android.gms.internal.measurement.b_2>) stateBefore.d) {
                            manager.h().n.b(createdEvent.a, "EES logging created event");
                            z5_2.H(eventSerializer);
                            eventWorker.m0(j3_2.Q(createdEvent), app);
                        }
                    }
                } else {
                    manager.h().n.b(configAppId, "EES not loaded for");
                    eventWorker.m0(event, app);
                }
                return;
            case 8:
                f4_2 logWorker = (f4_2) owner;
                logWorker.e.c();
                logWorker.e.i((v6.n_2) subject, (String) argument);
                return;
            case 9:
                f4_2 userPropertyWorker = (f4_2) owner;
                userPropertyWorker.e.c();
                b6_2 userProperty = (b6_2) subject;
                // When the user property's b() is null, o is called with its name; otherwise the
                // whole property goes to s.
                if (userProperty.b() == null) {
                    userPropertyWorker.e.o(userProperty.b, (f6_2) argument);
                    return;
                } else {
                    userPropertyWorker.e.s(userProperty, (f6_2) argument);
                    return;
                }
            case 10:
                AtomicReference instanceIdRef = (AtomicReference) subject;
                // Waiters on this reference are woken through notify() on every path, including
                // when an exception is thrown; the reference is null when consent is denied.
                synchronized (instanceIdRef) {
                    try {
                        try {
                            o3_2 storage = ((l5_2) owner).a.h;
                            z3.g(storage);
                            // Without analytics storage consent, the cached and stored instance
                            // ids are cleared.
                            if (storage.D().f(j4_2.ANALYTICS_STORAGE)) {
                                x2_2 service = ((l5_2) owner).d;
                                if (service != null) {
                                    com.bumptech.glide.d_2.q((f6_2) argument);
                                    ((AtomicReference) subject).set(service.J((f6_2) argument));
                                    String appInstanceId = (String) ((AtomicReference) subject).get();
                                    if (appInstanceId != null) {
                                        x4_2 identity = ((l5_2) owner).a.p;
                                        z3.i(identity);
                                        identity.g.set(appInstanceId);
                                        o3_2 storage2 = ((l5_2) owner).a.h;
                                        z3.g(storage2);
                                        storage2.f.s(appInstanceId);
                                    }
                                    ((l5_2) owner).I();
                                } else {
                                    e3_2 logger = ((l5_2) owner).a.i;
                                    z3.j(logger);
                                    logger.f.a("Failed to get app instance id");
                                }
                            } else {
                                e3_2 deniedLogger = ((l5_2) owner).a.i;
                                z3.j(deniedLogger);
                                deniedLogger.k.a("Analytics storage consent denied; will not get app instance id");
                                x4_2 identity = ((l5_2) owner).a.p;
                                z3.i(identity);
                                identity.g.set(null);
                                o3_2 storage2 = ((l5_2) owner).a.h;
                                z3.g(storage2);
                                storage2.f.s(null);
                                ((AtomicReference) subject).set(null);
                            }
                        } catch (RemoteException e) {
                            e3_2 errorLogger = ((l5_2) owner).a.i;
                            z3.j(errorLogger);
                            errorLogger.f.b(e, "Failed to get app instance id");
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
                // delivered through W, even when an exception is thrown.
                try {
                    try {
                        o3_2 consentStore = ((l5_2) owner).a.h;
                        z3.g(consentStore);
                        if (!consentStore.D().f(j4_2.ANALYTICS_STORAGE)) {
                            e3_2 deniedLogger = ((l5_2) owner).a.i;
                            z3.j(deniedLogger);
                            deniedLogger.k.a("Analytics storage consent denied; will not get app instance id");
                            x4_2 identityStore = ((l5_2) owner).a.p;
                            z3.i(identityStore);
                            identityStore.g.set(null);
                            o3_2 settings = ((l5_2) owner).a.h;
                            z3.g(settings);
                            settings.f.s(null);
                        } else {
                            x2_2 measurementService = ((l5_2) owner).d;
                            if (measurementService != null) {
                                com.bumptech.glide.d_2.q((f6_2) subject);
                                instanceId = measurementService.J((f6_2) subject);
                                if (instanceId != null) {
                                    x4_2 identityStore = ((l5_2) owner).a.p;
                                    z3.i(identityStore);
                                    identityStore.g.set(instanceId);
                                    o3_2 settings = ((l5_2) owner).a.h;
                                    z3.g(settings);
                                    settings.f.s(instanceId);
                                }
                                ((l5_2) owner).I();
                            } else {
                                e3_2 missingLogger = ((l5_2) owner).a.i;
                                z3.j(missingLogger);
                                missingLogger.f.a("Failed to get app instance id");
                            }
                        }
                    } catch (RemoteException e) {
                        e3_2 errorLogger = ((l5_2) owner).a.i;
                        z3.j(errorLogger);
                        errorLogger.f.b(e, "Failed to get app instance id");
                    }
                } catch (Throwable th) {
                    d6_2 failureUtils = ((l5_2) owner).a.l;
                    z3.g(failureUtils);
                    failureUtils.W(instanceId, (l0_2) argument);
                    throw th;
                }
                d6_2 utils = ((l5_2) owner).a.l;
                z3.g(utils);
                utils.W(instanceId, (l0_2) argument);
                return;
            case 12:
                Object target = subject;
                l5_2 client = (l5_2) owner;
                x2_2 remoteService = client.d;
                // With no connected service, the parameters are dropped and only a log entry is
                // written.
                if (remoteService == null) {
                    e3_2 sendLogger = client.a.i;
                    z3.j(sendLogger);
                    sendLogger.f.a("Failed to send default event parameters to service");
                } else {
                    try {
                        com.bumptech.glide.d_2.q((f6_2) target);
                        remoteService.Z((Bundle) argument, (f6_2) target);
                    } catch (RemoteException e) {
                        e3_2 failureLogger = client.a.i;
                        z3.j(failureLogger);
                        failureLogger.f.b(e, "Failed to send default event parameters to service");
                    }
                }
                return;
            case 13:
                k.a_2 jobRunner = (k.a_2) subject;
                e3_2 jobLogger = (e3_2) argument;
                JobParameters jobParameters = (JobParameters) owner;
                // Reports the job as finished to o5_2.c, passing the same JobParameters.
                jobLogger.n.a("AppMeasurementJobService processed last upload request.");
                ((o5_2) jobRunner.a).c(jobParameters);
                return;
            case 14:
                View view = (View) argument;
                if (view != null) {
                    z6.c_2 scrollBehavior = (z6.c_2) owner;
                    OverScroller overScroller = scrollBehavior.d;
                    if (overScroller != null) {
                        // While the scroller is still animating, the offset is applied and this
                        // task is reposted for the next frame. When it stops, the final state is
                        // handled once.
                        if (overScroller.computeScrollOffset()) {
                            scrollBehavior.A((CoordinatorLayout) subject, view, scrollBehavior.d.getCurrY());
                            view.postOnAnimation(this);
                            return;
                        }
                        CoordinatorLayout parent = (CoordinatorLayout) subject;
                        AppBarLayout appBar = (AppBarLayout) view;
                        ((AppBarLayout.BaseBehavior) scrollBehavior).H(parent, appBar);
                        // Refreshes the lifted state from the parent's current scroll.
                        if (appBar.k) {
                            appBar.d(appBar.e(AppBarLayout.BaseBehavior.E(parent)));
                        }
                        return;
                    }
                    return;
                }
                return;
            case 15:
                ((a7.a_2) owner).i((View) subject, (FrameLayout) argument);
                return;
            case 16:
                sleepBeforeRetry();
                return;
            default:
                // Every kind not listed above, including 17, ends up here.
                closeExchange();
                return;
        }
    }
}
