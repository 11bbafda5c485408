/*
 * Robolectric tests that queue work, advance the main looper or the shadow clock, then check
 * state. A shared activity hosts root, and add() attaches views to it. got collects values from
 * callbacks during a test.
 */
package androidx.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Message;
import android.view.*;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.*;
import androidx.biometric.FingerprintDialogFragment;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.manager.RequestLifecycle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.net.InetSocketAddress;
import java.nio.channels.*;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import analytics.AdBlockState;
import app.runtime.MultiRoleHolder;
import autoscroll.ListAutoScroller;
import drawable.AnimatedContainerDrawable;
import endpoint.*;
import engine.*;
import master.flame.danmaku.ui.widget.DanmakuView;
import org.eclipse.jetty.io.EofException;
import pager.PagerView;

@RunWith(RobolectricTestRunner.class)
public class RunnablesTest {
    @Implements(Activity.class)
    public static class ShadowBack extends ShadowActivity {
        /**
         * Static, so the test sets it without reaching the shadow instance; while it is null, the
         * normal back press runs.
         */
        static String fail;

        @Implementation
        protected void onBackPressed() {
            if (fail != null) throw new IllegalStateException(fail);
            super.onBackPressed();
        }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout root = new FrameLayout(activity);
    private final List<Object> got = new ArrayList<>();

    {
        // Instance initializers run in textual order, so root exists by now.
        activity.setContentView(root);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends View> T add(T view) {
        root.addView(view);
        return view;
    }

    @Test
    @Config(shadows = ShadowBack.class)
    public void backPressFallback() {
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ShadowBack.fail = "Can not perform this action after onSaveInstanceState";
        // With the onSaveInstanceState message the exception must be swallowed; the next call
        // shows that any other message propagates.
        host.onBackPressed();
        ShadowBack.fail = "other";
        assertThrows(IllegalStateException.class, host::onBackPressed);
        ShadowBack.fail = null;
        host.onBackPressed();
        assertTrue(host.isFinishing());
    }

    @Test
    public void fingerprintResetAndValuePost() {
        FingerprintDialogFragment fragment = new FingerprintDialogFragment(), detached = new FingerprintDialogFragment();
        activity.getFragmentManager().beginTransaction().add(fragment, "fp").commitNow();
        // After 2000 ms the attached fragment is expected back at state 1 with the default prompt
        // and the detached one still at state 2, with exactly one FingerprintFragment log entry.
        fragment.showHelp("Too fast");
        detached.showHelp("Too fast");
        idle(2000);
        assertEquals(1, fragment.viewModel.state);
        assertEquals("Touch the fingerprint sensor", fragment.viewModel.help);
        assertEquals(2, detached.viewModel.state);
        assertEquals(1, ShadowLog.getLogsForTag("FingerprintFragment").size());

        LiveData live = new LiveData();
        live.postValue("a");
        // Two posts before the looper runs: only v is delivered and pendingData returns to
        // NOT_SET, so a is overwritten, not queued.
        live.postValue("v");
        idle(0);
        assertEquals("v", live.value);
        assertSame(LiveData.NOT_SET, live.pendingData);
    }

    @Test
    public void listAutoScrollFrames() {
        boolean[] can = {true};
        ListView list = new ListView(activity) {
            public void scrollListBy(int y) { got.add(y); }
            public boolean canScrollList(int d) { return can[0]; }
        };
        ListAutoScroller scroller = new ListAutoScroller(list);
        scroller.scroller.rampUpDuration = 1;
        // A 1 ms ramp reaches full speed at once: the first frame, with no time gone, scrolls 0,
        // and the next scrolls 160, that is 10 times 16 ms.
        scroller.start(10);
        Runnable frame = new TargetActionRunnable(5, scroller);
        frame.run();
        ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        frame.run();
        assertEquals(List.of(0, 160), got);
        scroller.stop();
        ShadowSystemClock.advanceBy(Duration.ofMillis(501));
        frame.run();
        assertFalse(scroller.animating);
        scroller.start(10);
        // When the list cannot scroll, one frame ends the animation.
        can[0] = false;
        frame.run();
        assertFalse(scroller.animating);
        can[0] = true;
        ListAutoScroller never = new ListAutoScroller(list);
        never.animating = true;
        Exception e = assertThrows(RuntimeException.class, new TargetActionRunnable(5, never)::run);
        assertEquals("Cannot compute scroll delta before calling start()", e.getMessage());
    }

    @Test
    public void widgetsAndHelpers() throws Exception {
        AnimatedContainerDrawable fade = new AnimatedContainerDrawable();
        add(new View(activity)).setBackground(fade);
        ColorDrawable red = new ColorDrawable(Color.RED);
        // The new drawable starts at alpha 0; the single idle(10000) later takes it to 255.
        fade.select(red, 100);
        assertEquals(0, red.getAlpha());
        DropDownListView drop = add(new DropDownListView(activity));
        drop.onHoverEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_EXIT, 0, 0, 0));
        Toolbar bar = add(new Toolbar(activity));
        bar.menuView = new ActionMenuView(activity);
        bar.menuView.presenter = new ActionMenuPresenter();
        bar.menuView.presenter.menuView = bar;
        bar.postShowOverflowMenu();
        View sheet = add(new View(activity));
        BottomSheetBehavior behavior = new BottomSheetBehavior(sheet);
        // State 2 at once, then after the idle state 3 with the top at 100 and no drag running.
        behavior.settleTo(sheet, 100, 3);
        PagerView pager = add(new PagerView(activity));
        for (int i = 0; i < 4; i++) pager.addView(new View(activity));
        pager.setCurrentItem(3);
        TextInputLayout field = add(new TextInputLayout(activity, null));
        field.restoreEndIcon(true);
        androidx.viewpager2.adapter.FragmentStateAdapter adapter = new androidx.viewpager2.adapter.FragmentStateAdapter();
        // Only key 2 is still in items, so only its fragment may remain.
        adapter.fragments.put(1L, "gone");
        adapter.fragments.put(2L, "kept");
        adapter.items.add(2L);
        adapter.itemsChanged();
        RequestLifecycle lifecycle = new RequestLifecycle();
        Thread thread = new Thread(() -> got.add(new com.bumptech.glide.RequestManager(lifecycle)));
        thread.start();
        thread.join();
        // Checked before the idle, which shows that the effects asserted below are deferred.
        assertTrue(lifecycle.listeners.isEmpty() && drop.resolveHoverRunnable != null && behavior.sheetState == 2);
        idle(10000);
        assertEquals(255, red.getAlpha());
        assertNull(drop.resolveHoverRunnable);
        assertNotNull(bar.menuView.presenter.overflowPopup);
        assertEquals(3, behavior.sheetState);
        assertEquals(100, sheet.getTop());
        assertEquals(0, behavior.viewDragHelper.dragState);
        assertEquals(0, pager.scrollState);
        assertEquals(View.GONE, pager.getChildAt(1).getVisibility());
        assertTrue(((CheckBox) field.endLayout.endIconView).isChecked());
        assertEquals(Set.of(2L), adapter.fragments.keySet());
        assertEquals(Set.copyOf(got), lifecycle.listeners);

        MultiRoleHolder holder = new MultiRoleHolder();
        ThreadLocal<?> marked = (ThreadLocal<?>) holder.quaternary;
        thread = holder.newThread(() -> got.add(marked.get()));
        thread.start();
        thread.join();
        // Index 1, because got already holds the RequestManager; the new thread sees true, the
        // test thread null.
        assertEquals(true, got.get(1));
        assertNull(marked.get());
        CountDownLatch cleaned = new CountDownLatch(1);
        // The latch lets the test wait up to 10 seconds for the background cleanup.
        ReferenceCleaner cleaner = new ReferenceCleaner() {
            public void cleanup(ResourceRef ref) { super.cleanup(ref); cleaned.countDown(); }
        };
        cleaner.activate("k", new Object()).enqueue();
        assertTrue(cleaned.await(10, TimeUnit.SECONDS));
        assertTrue(cleaner.active.isEmpty());
        cleaner.thread.interrupt();
        cleaner.thread.join(10000);
        assertFalse(cleaner.thread.isAlive());
        // A throwing task is not rethrown; it is logged under the Executor tag.
        new TargetActionRunnable(15, (Runnable) () -> { throw new IllegalStateException(); }).run();
        assertEquals("Background execution failure.", ShadowLog.getLogsForTag("Executor").get(0).msg);
    }

    @Test
    public void adBlockProbe() throws Exception {
        AdBlockState.check().join();
        assertTrue(AdBlockState.detected);
        assertEquals("AdBlocker is enabled. Won't be able to use Mixpanel services.", ShadowLog.getLogsForTag("MixpanelAPI.Message").get(0).msg);
    }

    @Test
    public void danmakuResumeRetries() {
        DanmakuView hidden = new DanmakuView(activity, null), shown = add(new DanmakuView(activity, null));
        for (DanmakuView view : new DanmakuView[]{hidden, shown}) {
            view.driver = new drawing.DanmakuDriver() {
                // A positive what comes from the attached view and a negative one from the
                // detached view, so got tells them apart.
                public void handleMessage(Message m) { got.add(view == shown ? m.what : -m.what); }
            };
            view.driver.sendEmptyMessageDelayed(7, 5000);
            view.resume();
        }
        idle(999);
        // The pending 7 never shows up. By 999 ms only the attached view has delivered 3 while the
        // detached one has tried 4 times; its -3 arrives within 5000 ms more.
        assertEquals(List.of(3), got);
        assertEquals(4, hidden.resumeTryCount);
        idle(5000);
        assertEquals(List.of(3, -3), got);
    }

    @Test
    public void endpointDispatchLoop() throws Exception {
        // Port 0 lets the system choose a free port, giving the endpoint a real connected socket.
        ServerSocketChannel server = ServerSocketChannel.open().bind(new InetSocketAddress("127.0.0.1", 0));
        SocketChannel channel = SocketChannel.open(server.getLocalAddress());
        SelectEndPoint[] ep = new SelectEndPoint[1];
        EndPointConnection second = new EndPointConnection() {
            public Object handle() throws EofException {
                got.add("h");
                // The size of got drives the script: at the fourth entry handle dispatches again
                // from inside itself, and at the sixth it throws.
                if (got.size() == 4) ep[0].dispatch(Runnable::run);
                if (got.size() == 6) throw new EofException("eof");
                return this;
            }
            public void onInputShutdown() { got.add("shutdown"); }
        };
        ep[0] = new SelectEndPoint(channel, Selector.open(), new EndPointConnection() {
            public Object handle() { return second; }
            public void onInputShutdown() {}
        });
        ep[0].dispatch(Runnable::run);
        assertSame(second, ep[0].connection);
        channel.shutdownInput();
        ep[0].dispatch(Runnable::run);
        assertEquals(0, ep[0].key.interestOps());
        ep[0].dispatch(Runnable::run);
        // The nested dispatch did not reach the sixth entry, so the endpoint is still open.
        assertEquals(List.of("h", "h", "shutdown", "h", "h"), got);
        assertTrue(ep[0].isOpen());
        // This dispatch brings the sixth entry; its EofException must close the endpoint, not
        // reach the test.
        ep[0].dispatch(Runnable::run);
        assertFalse(ep[0].isOpen());
        int[] undispatches = {0};
        SelectEndPoint failing = new SelectEndPoint(SocketChannel.open(), Selector.open(), null) {
            public boolean isInputShutdown() { throw new IllegalStateException(); }
            // undispatch defers to super only from its second call on; the exception must still
            // reach the caller after exactly two calls.
            public boolean undispatch() { return ++undispatches[0] > 1 && super.undispatch(); }
        };
        assertThrows(IllegalStateException.class, () -> failing.dispatch(Runnable::run));
        assertEquals(2, undispatches[0]);
    }
}
