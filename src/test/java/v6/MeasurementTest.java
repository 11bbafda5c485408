/*
 * Robolectric tests drive a measurement service and its upload engine from start to finish. They
 * cover startup and what it writes to shared preferences, the engine's start and task queue, and
 * engine-side calls stored in SQLite tables. They also cover client calls through the connected
 * in-process service, session timing on the shadow clock, consent, disconnection, a delayed task,
 * an install-referrer binder call, a scheduled job and background tracking. setUp drains the
 * application's own start, then empties preferences, database and logs, so each test begins from
 * first-run state.
 */
package v6;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.*;
import android.support.v4.media.TaskRunnable;
import android.support.v4.media.DeferredActionRunnable;

import com.fongmi.android.tv.App;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    Application app;
    MeasurementService rt;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // App.onCreate's measurement start finishes first; then the stores are emptied
        shadowOf(App.measurement.measurementWorker.h.getLooper()).idle();
        assertTrue(App.measurement.initialized);
        // Unregistering keeps the application's own measurement instance from also reacting to the
        // activities the tests build.
        app.unregisterActivityLifecycleCallbacks(App.measurement);
        // commit rather than apply, so the clear has landed before fresh() and start() read these
        // files; with measurement.db also deleted, every test sees first-run state.
        app.getSharedPreferences("measurement", 0).edit().clear().commit();
        app.getSharedPreferences("measurement_engine", 0).edit().clear().commit();
        app.deleteDatabase("measurement.db");
        // logged() scans every entry since this clear, so messages from the application's own
        // startup cannot satisfy an assertion.
        ShadowLog.clear();
        rt = fresh();
    }

    MeasurementService fresh() {
        return new MeasurementService(app, Looper.getMainLooper());
    }

    /**
     * Substring match over all logs since setUp, so a message logged by an earlier step of the
     * same test still counts.
     */
    static boolean logged(String t) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(t));
    }

    /**
     * Runs the start action (selector 9) on this thread, then drains the main looper so work it
     * posted finishes before the assertions; returns the same service for chaining.
     */
    MeasurementService start(MeasurementService r) {
        new DeferredActionRunnable(r, new InitParameters(), 9).run();
        idleMainLooper();
        return r;
    }

    PackageInfo pkg() {
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    }

    /**
     * Number of rows the query returns on the engine's database; try-with-resources closes the
     * cursor.
     */
    int count(UploadEngine e, String sql) {
        try (Cursor c = e.store.getDatabase().rawQuery(sql, null)) {
            return c.getCount();
        }
    }

    @Test
    public void startUp() {
        SharedPreferences p = rt.prefs.getPreferences();
        // Stored before start so the startup picks it up: the one pair {"k":"v"} becomes the
        // single default_event_params row asserted below for this app id.
        p.edit().putString("default_params", "{\"k\":\"v\"}").commit();
        start(rt);
        assertTrue(logged("App measurement initialized, version: 79000"));
        assertEquals("1:1000:android:xvdizhi", p.getString("gmp_app_id", null));
        assertEquals(rt.startTime, p.getLong("first_open", 0));
        assertTrue(p.getBoolean("setup", false));
        assertEquals(32, rt.prefs.appInstanceId.get().length());
        assertEquals(rt.prefs.appInstanceId.get(), rt.eventLogger.cachedAppInstanceId.get());
        assertEquals(1, count(rt.serviceClient.w, "SELECT * FROM default_event_params WHERE app_id='1:1000:android:xvdizhi'"));
        // A second run of selector 9 on a service already started throws instead of initializing
        // again.
        assertEquals("Can't initialize twice", assertThrows(IllegalStateException.class, () -> new DeferredActionRunnable(rt, new InitParameters(), 9).run()).getMessage());
        // a second start keeps the first-open time; a changed app id clears all but the enabled flag
        p.edit().putLong("first_open", 5).commit();
        start(fresh());
        assertEquals(5, p.getLong("first_open", 0));
        // Writing "old" makes the stored id differ from the manifest's, which is what sends the
        // next start down the recheck path.
        p.edit().putString("gmp_app_id", "old").putBoolean("enabled", true).commit();
        MeasurementService r = start(fresh());
        assertTrue(logged("Rechecking which service to use due to a GMP App Id change"));
        assertEquals(r.startTime, p.getLong("first_open", 0));
        assertTrue(p.getBoolean("enabled", false));
        assertFalse(p.contains("default_params"));
        pkg().applicationInfo.metaData.remove("google_app_id");
        p.edit().clear().commit();
        start(fresh());
        assertTrue(p.getBoolean("setup", false));
        assertFalse(p.contains("gmp_app_id"));
        // Declaring no permissions removes INTERNET, so the start logs both messages and disables
        // measurement.
        pkg().requestedPermissions = new String[0];
        start(fresh());
        assertTrue(logged("App is missing INTERNET permission") && logged("Uploading is not possible. App measurement disabled"));
    }

    /**
     * Builds an engine over rt and runs its start action (selector 17), which sets started and
     * records an install time only when none is stored: a second engine keeps the 5 written in
     * engineStartAndQueue.
     */
    UploadEngine engine() {
        UploadEngine e = new UploadEngine(rt);
        new DeferredActionRunnable(e, null, 17).run();
        return e;
    }

    @Test
    public void engineStartAndQueue() {
        UploadEngine e = engine();
        assertTrue(e.started);
        assertTrue(e.prefs.installTime.get() > 0);
        e.prefs.installTime.set(5);
        assertEquals(5, engine().prefs.installTime.get());
        // Tasks already pending run before the runnable passed to DeferredActionRunnable, so order
        // becomes [1, 2].
        var order = new ArrayList<>();
        e.pendingTasks = new ArrayList<>(List.of((Runnable) () -> order.add(1)));
        new DeferredActionRunnable(e, () -> order.add(2)).run();
        assertEquals(List.of(1, 2), order);
    }

    @Test
    public void engineSideOfClientCalls() {
        UploadEngine e = engine();
        // The engine-side service is called directly, without a binder, so each call has written
        // to e's database by the time it returns.
        LocalAppMeasurementService s = new LocalAppMeasurementService(e);
        AppMetadata app1 = new AppMetadata("app1", "pkg");
        Bundle b = new Bundle();
        b.putString("k", "v");
        new TaskRunnable(s, "app1", b, 5).run();
        // Storing the same defaults twice still leaves one row, so a write replaces the app's
        // previous defaults.
        new TaskRunnable(s, "app1", b, 5).run();
        assertEquals(1, count(e, "SELECT * FROM default_event_params"));
        new TaskRunnable(s, new ConditionalUserProperty("app1", new UserProperty("c", 1)), app1, 6).run();
        new TaskRunnable(s, new UserProperty("u", "x"), app1, 9).run();
        assertEquals(1, count(e, "SELECT * FROM conditional_properties WHERE value='1'"));
        assertEquals(1, count(e, "SELECT * FROM user_attributes WHERE value='x'"));
        new TaskRunnable(s, new ConditionalUserProperty("app1", new UserProperty("c", null)), app1, 6).run();
        new TaskRunnable(s, new UserProperty("u", null), app1, 9).run();
        // Before getAppInstanceId has been called for app1, selector 10 stores nothing; the
        // identical call after it adds one row.
        new DeferredActionRunnable(s, new ConditionalUserProperty("app1", new UserProperty("h", 2)), 10).run();
        assertEquals(0, count(e, "SELECT * FROM conditional_properties") + count(e, "SELECT * FROM user_attributes"));
        s.getAppInstanceId(app1);
        new DeferredActionRunnable(s, new ConditionalUserProperty("app1", new UserProperty("h", 2)), 10).run();
        assertEquals(1, count(e, "SELECT * FROM conditional_properties"));
        Bundle cmp = new Bundle();
        cmp.putString("_cis", "referrer API");
        // The campaign event carrying _cis "referrer API" is stored under the name _cmpx, while _x
        // keeps its name; the filter message is logged along the way.
        new TaskRunnable(s, new MeasurementEvent("_cmp", new EventParams(cmp), "app", 1), app1, 7).run();
        new TaskRunnable(s, new MeasurementEvent("_x", new EventParams(b), "app", 2), "app1", 8).run();
        assertTrue(logged("Event has been filtered"));
        assertEquals(1, count(e, "SELECT * FROM raw_events WHERE name='_cmpx'"));
        assertEquals(1, count(e, "SELECT * FROM raw_events WHERE name='_x'"));
        // With the table gone the write fails, and the error is logged with the app id rather than
        // thrown out of run().
        e.store.getDatabase().execSQL("DROP TABLE default_event_params");
        new TaskRunnable(s, "app1", b, 5).run();
        assertTrue(logged("Error storing default event parameters. appId: app1"));
    }

    @Test
    public void clientCallsAndSettings() {
        start(rt);
        AppMeasurementServiceClient c = rt.serviceClient;
        // After start the client is connected to the in-process service, which records each screen
        // call in its array s.
        LocalAppMeasurementService s = (LocalAppMeasurementService) c.connectedService;
        AppMetadata info = c.getAppMetadata(false);
        Bundle[] got = new Bundle[1];
        BundleReceiver receiver = r -> got[0] = r;
        // Selector 11 delivers a bundle whose "r" key holds the cached app instance id.
        new TaskRunnable(c, info, receiver, 11).run();
        assertEquals(rt.eventLogger.cachedAppInstanceId.get(), got[0].getString("r"));
        ScreenInfo screen = new ScreenInfo();
        screen.screenName = "Home";
        new DeferredActionRunnable(c, screen, 14).run();
        assertEquals("Home", s.s[1]);
        new DeferredActionRunnable(c, null, 14).run();
        assertArrayEquals(new Object[]{0L, null, null, app.getPackageName()}, s.s);
        // one clock: a session started after the host's clock moved on is live; an hour later it has timed out
        rt.sessionTracker.engagementTracker.timeoutTask.cancel(); // (due, it would repost itself forever on this main-looper worker)
        ShadowSystemClock.advanceBy(Duration.ofHours(2));
        rt.eventLogger.startSessionIfNeeded();
        new DeferredActionRunnable(rt.eventLogger, receiver, 12).run();
        // The session id is the clock time in seconds at which startSessionIfNeeded ran, since the
        // clock has not moved since.
        assertEquals(rt.clock.now() / 1000, got[0].getLong("r"));
        // 61 minutes is past the hour, so the receiver is handed null.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(61));
        new DeferredActionRunnable(rt.eventLogger, receiver, 12).run();
        assertNull(got[0]);
        rt.eventLogger.startSessionIfNeeded();
        // A stored session id of 0 also yields null, even right after a new session starts.
        rt.prefs.sessionId.set(0);
        new DeferredActionRunnable(rt.eventLogger, receiver, 12).run();
        assertNull(got[0]);
        // Only the latest user id stays, and the user id change leaves the stored app instance id
        // null.
        new DeferredActionRunnable("u1", rt.eventLogger, 11).run();
        new DeferredActionRunnable("u2", rt.eventLogger, 11).run();
        assertEquals("u2", rt.appIdentity.userId);
        assertNull(rt.prefs.appInstanceId.get());
        new DeferredActionRunnable(rt.eventLogger, false, 13).run();
        assertFalse(rt.prefs.getMeasurementEnabled());
        var api = new AppMeasurementDynamiteService();
        api.service = rt;
        // Only the first interceptor is accepted; the second throws and the first stays installed.
        hf.EventInterceptor one = new hf.EventInterceptor() {}, two = new hf.EventInterceptor() {};
        new DeferredActionRunnable(api, one, 18).run();
        assertEquals("EventInterceptor already set.", assertThrows(IllegalStateException.class, () -> new DeferredActionRunnable(api, two, 18).run()).getMessage());
        assertSame(one, rt.eventLogger.eventInterceptor);
        // With analytics storage denied, the instance-id request sets the reference to null and
        // the session-id request only logs.
        rt.eventLogger.setConsent(new ConsentSettings(null, false, 0), 0);
        var ref = new AtomicReference<>("x");
        new TaskRunnable(c, ref, (Object) info, 10).run();
        assertNull(ref.get());
        assertTrue(logged("Analytics storage consent denied; will not get app instance id"));
        new DeferredActionRunnable(rt.eventLogger, receiver, 12).run();
        assertTrue(logged("Analytics storage consent denied; will not get session id"));
        // Disconnecting the most recently bound connection clears connectedService once the main
        // looper runs.
        var bound = shadowOf(app).getBoundServiceConnections();
        bound.get(bound.size() - 1).onServiceDisconnected(new ComponentName("p", "S"));
        idleMainLooper();
        assertNull(c.connectedService);
        new TaskRunnable(c, info, (Object) new Bundle(), 12).run();
        new DeferredActionRunnable(c, screen, 14).run();
        assertTrue(logged("Failed to send default event parameters to service") && logged("Failed to send current screen to service"));
    }

    @Test
    public void hopReferrerJobAndBackground() {
        // Separate looper for the task's service; both loopers are idled before the run count is
        // checked.
        var t = new HandlerThread("w");
        t.start();
        int[] runs = {0};
        DelayedTask task = new DelayedTask(new MeasurementService(app, t.getLooper())) {
            public void runTask() {
                runs[0]++;
            }
        };
        // task.a(0) leads to exactly one runTask after both loopers drain, with scheduledAt 0
        // afterwards.
        task.a(0);
        idleMainLooper();
        shadowOf(t.getLooper()).idle();
        assertEquals(1, runs[0]);
        assertEquals(0, task.scheduledAt);
        t.quit();
        Bundle[] sent = new Bundle[1];
        // Fake referrer service: checks the "ref" interface token, skips an int, keeps the bundle
        // sent, and replies with no exception and a 0.
        Binder referrer = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("ref");
                data.readInt();
                sent[0] = data.readBundle();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
        };
        // The request's bundle reaches the binder with package name "pkg", run() ends with an
        // IllegalStateException, and a null response is logged.
        TaskRunnable ask = new TaskRunnable(new InstallReferrerRequest(new InstallReferrerClient(new UploadEngine(rt)), "pkg"), new InstallReferrerServiceProxy(referrer, "ref"), (Object) null, 4);
        assertEquals("Unexpected call on client side", assertThrows(IllegalStateException.class, ask::run).getMessage());
        assertEquals("pkg", sent[0].getString("package_name"));
        assertTrue(logged("Install Referrer Service returned a null response"));
        // Selector 13 on the job runner finishes the job passed through UploadJobHelper, even with
        // null parameters.
        var job = Robolectric.setupService(JobInfoSchedulerService.class);
        k.UploadJobRunner runner = new k.UploadJobRunner();
        runner.jobHelper = new UploadJobHelper(job);
        new TaskRunnable(runner, rt.logger, (android.app.job.JobParameters) null, 13).run();
        assertTrue(shadowOf(job).getIsJobFinished());
        start(rt);
        // Pausing the activity marks rt backgrounded, saves the flag and stores an _ab event
        // stamped with the current clock time.
        var activity = Robolectric.buildActivity(Activity.class).setup().pause();
        idleMainLooper();
        assertTrue(rt.sessionTracker.inBackground);
        assertTrue(rt.prefs.getPreferences().getBoolean("background", false));
        assertEquals(1, count(rt.serviceClient.w, "SELECT * FROM raw_events WHERE name='_ab' AND timestamp=" + rt.clock.now()));
        // With log_background_time set, the next pause also logs the background timestamp.
        pkg().applicationInfo.metaData.putBoolean("log_background_time", true);
        activity.resume();
        idleMainLooper();
        assertFalse(rt.sessionTracker.inBackground);
        activity.pause();
        idleMainLooper();
        assertTrue(logged("Application backgrounded at: timestamp_millis: " + rt.clock.now()));
    }
}
