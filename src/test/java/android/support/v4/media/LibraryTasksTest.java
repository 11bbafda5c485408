/*
 * Robolectric tests that drive TaskRunnable and DeferredActionRunnable kinds directly on
 * hand-built objects. They check the effects through fields, the shadow log and the main looper.
 * Static hooks and flags changed by a test are restored in finally blocks so later tests start
 * clean.
 */
package android.support.v4.media;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.ComponentName;
import android.graphics.*;
import android.os.*;
import android.os.Process;
import android.view.View;
import android.widget.*;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.eclipse.jetty.client.HttpDestination;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.io.*;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class LibraryTasksTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * A substring match over every captured message; String.valueOf keeps null messages from
     * failing it.
     */
    static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> String.valueOf(l.msg).contains(text));
    }

    @Test
    public void crashReportSendWithBackoff() {
        f9.ReportSender sender = new f9.ReportSender();
        // A rate this high is expected to log a wait of 0.00 s, so the send happens without
        // sleeping.
        sender.ratePerMinute = 6.0E7;
        sender.base = 2;
        // Starting the dropped counter at 4 lets the test see one send reset it to 0.
        sender.onDemandCounter.droppedOnDemandExceptions.set(4);
        z8.CrashReport report = new z8.CrashReport();
        report.sessionId = "r1";
        new TaskRunnable(sender, report, new w6.TaskCompletionSource()).run();
        assertEquals(List.of(report), sender.c);
        assertEquals(0, sender.onDemandCounter.droppedOnDemandExceptions.get());
        assertTrue(logged("Delay for: 0.00 s for report: r1"));
    }

    /**
     * Scripted by next: null returns the connection itself, an IOException or RuntimeException is
     * thrown, and any other value is returned as the next connection.
     */
    static class Conn extends org.eclipse.jetty.client.HttpConnection {
        Object next;

        public te.HandoverConnection handle() throws IOException {
            if (next instanceof IOException) throw (IOException) next;
            if (next instanceof RuntimeException) throw (RuntimeException) next;
            return next == null ? this : (te.HandoverConnection) next;
        }
    }

    Conn conn(Object next) {
        Conn c = new Conn();
        c.next = next;
        return c;
    }

    @Test
    public void connectionReleasedOnce() {
        HttpDestination dest = new HttpDestination();
        Conn[] c = {conn(conn(null)), conn(new InterruptedIOException()), conn(new IOException()), conn(new IllegalStateException())};
        // InterruptedIOException extends IOException, yet dest.c must stay null after it; only the
        // plain IOException from c[2] is expected there.
        new TaskRunnable(null, c[0], dest, 17).run();
        new TaskRunnable(null, c[1], dest, 17).run();
        assertNull(dest.c);
        new TaskRunnable(null, c[2], dest, 17).run();
        assertSame(c[2].next, dest.c);
        // A RuntimeException is not absorbed; it leaves run.
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(null, c[3], dest, 17).run());
        // The last assertion expects each of the four connections once, in call order, including
        // those that threw.
        assertEquals(List.of(c), dest.b);
    }

    @Test
    public void serviceConnections() {
        t4.ConnectedComponents tracker = new t4.ConnectedComponents();
        ServiceConnectionWrapper conn = new ServiceConnectionWrapper(0, tracker);
        ComponentName name = new ComponentName("p", "S");
        conn.onServiceConnected(name, new Binder());
        // The lookup uses the key derived from the name, not the ComponentName itself.
        assertTrue(tracker.connectedKeys.contains(n8.ComponentKeys.keyOf(name)));
        conn.onServiceDisconnected(name);
        assertTrue(tracker.connectedKeys.isEmpty());
        // The debug flag is static, so finally restores it even when an assertion fails.
        MediaDebugFlag.DEBUG = true;
        try {
            // Only the debug log matters, so a NullPointerException from the run is ignored;
            // ComponentName's toString yields ComponentInfo{p/S}.
            try { new TaskRunnable(conn, name, new Binder(), 0).run(); } catch (NullPointerException ignored) { }
            assertTrue(logged("MediaServiceConnection.onServiceConnected name=ComponentInfo{p/S}"));
        } finally {
            MediaDebugFlag.DEBUG = false;
        }
    }

    @Test
    public void uiHelpers() {
        var parent = new CoordinatorLayout(app, null);
        AppBarLayout bar = new AppBarLayout(app);
        View list = new View(app);
        parent.addView(bar);
        parent.addView(list);
        // The bar starts with its top at -30, the list is scrolled by 10 and liftOnScroll is set;
        // the run must leave the top at 0 and the bar activated.
        bar.layout(0, -30, 100, 70);
        bar.liftOnScroll = true;
        list.scrollTo(0, 10);
        var behavior = new AppBarLayout.BaseBehavior();
        behavior.scroller = new OverScroller(app);
        new TaskRunnable(behavior, parent, bar, 14).run();
        assertTrue(bar.getTop() == 0 && bar.isActivated());
        var frame = new FrameLayout(app);
        frame.addView(list = new View(app));
        // Known bounds give the Rect check on badge.b exact numbers.
        list.layout(10, 20, 30, 40);
        a7.BadgeDrawable badge = new a7.BadgeDrawable();
        new TaskRunnable(badge, list, frame, 15).run();
        assertEquals(new Rect(10, 20, 30, 40), badge.b);
        Object[] got = new Object[2];
        h0.ReplyCallback consumer = new h0.ReplyCallback() {
            public void accept(Object result) {
                got[0] = result;
            }
        };
        // The result goes through a Handler on the main looper, so idleMainLooper runs it before
        // the check.
        new TaskRunnable(new Handler(Looper.getMainLooper()), (Callable<String>) () -> "font", consumer, 3).run();
        idleMainLooper();
        assertEquals("font", got[0]);
        w9.FontCallbackAdapter appearance = new w9.FontCallbackAdapter();
        appearance.fontCallback = new com.bumptech.glide.FontCallback() {
            public void onFontRetrieved(Typeface t) {
                got[1] = t;
            }
        };
        new TaskRunnable(null, appearance, Typeface.DEFAULT, 1).run();
        assertSame(Typeface.DEFAULT, got[1]);
        Activity activity = Robolectric.setupActivity(Activity.class);
        View button = new View(activity);
        activity.setContentView(button);
        var presenter = new androidx.appcompat.widget.ActionMenuPresenter();
        presenter.menuView = button;
        // Starting non-null lets the test see that the open clears it.
        presenter.postedOpenRunnable = presenter;
        presenter.menu = new l.MenuBuilder();
        presenter.menu.callback = menu -> got[1] = menu;
        var popup = new androidx.appcompat.widget.OverflowPopup();
        popup.anchorView = button;
        new DeferredActionRunnable(presenter, popup, 1).run();
        assertTrue(popup.isShowing() && presenter.overflowPopup == popup && got[1] == presenter.menu && presenter.postedOpenRunnable == null);
        var prompt = new androidx.biometric.BiometricFragment();
        // Running kind 2 twice checks that the second run keeps the existing clientCallback.
        new DeferredActionRunnable(prompt, null, 2).run();
        var helper = prompt.viewModel.clientCallback;
        new DeferredActionRunnable(prompt, null, 2).run();
        assertTrue(helper != null && helper == prompt.viewModel.clientCallback);
    }

    /**
     * Hooked in by reflection below; it always throws, so the run must log the failure instead of
     * passing it on.
     */
    public static void stop(Object token, boolean b, String reason) {
        throw new RuntimeException("Unable to stop " + token);
    }

    @Test
    public void recreationAndWorkerWrappers() throws Exception {
        // While registered, this would record any activity that is created; the later assertion
        // expects token to survive setupActivity after the kind 3 and 4 runs.
        y.RecreationLifecycleCallbacks callbacks = new y.RecreationLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { currentlyRecreatingActivity = activity; }
        };
        app.registerActivityLifecycleCallbacks(callbacks);
        new DeferredActionRunnable("token", callbacks, 3).run();
        new DeferredActionRunnable(callbacks, app, 4).run();
        Robolectric.setupActivity(Activity.class);
        assertEquals("token", callbacks.currentlyRecreatingActivity);
        // getMethod needs the exact parameter types of stop.
        y.ActivityRecreator.performStopActivity3ParamsMethod = getClass().getMethod("stop", Object.class, boolean.class, String.class);
        try {
            new DeferredActionRunnable("token", null, 5).run();
            assertTrue(logged("Exception while invoking performStopActivity"));
        } finally {
            y.ActivityRecreator.performStopActivity3ParamsMethod = null;
        }
        int[] ran = {0};
        new DeferredActionRunnable(null, (Runnable) () -> ran[0]++, 6).run();
        // 10 is Process.THREAD_PRIORITY_BACKGROUND, set on the calling thread by kind 6.
        assertEquals(10, Process.getThreadPriority(Process.myTid()));
        r3.WorkerThreadFactory factory = new r3.WorkerThreadFactory();
        Throwable[] error = new Throwable[1];
        factory.uncaughtThrowableStrategy = t -> error[0] = t;
        factory.preventNetworkOperations = true;
        // The policy is saved and restored around the run, so a StrictMode change made with
        // preventNetworkOperations set stays out of later tests.
        var before = StrictMode.getThreadPolicy();
        new DeferredActionRunnable(factory, (Runnable) () -> { ran[0]++; throw new IllegalStateException("boom"); }, 7).run();
        StrictMode.setThreadPolicy(before);
        // ran is 2, once from each kind; the exception from kind 7 must reach
        // uncaughtThrowableStrategy, not the caller.
        assertTrue(ran[0] == 2 && "boom".equals(error[0].getMessage()));
    }
}
