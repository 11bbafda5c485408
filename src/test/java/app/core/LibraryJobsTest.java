/*
 * Checks library-side jobs under Robolectric. Several callbacks must be posted to the main handler
 * rather than run inline, and they must arrive in posting order once the looper idles. Delayed
 * startup work must run between five and six seconds after startup. ValueSlot must accept exactly
 * one provide, even when two providers race. JavaHandlerThread must keep an exception thrown on
 * its looper.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.*;
import android.net.ConnectivityManager;
import android.os.*;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.fongmi.android.tv.App;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.*;
import java.util.*;

import deferred.ValueSlot;
import media.*;
import org.chromium.base.JavaHandlerThread;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import startup.DelayedInit;
import values.Value;

@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest extends CoreTestBase {

    @Test
    public void callbacksPostedToTheirOwners() {
        Handler main = new Handler(Looper.getMainLooper());
        List<Object> got = new ArrayList<>();
        new com.bumptech.glide.FontCallback() {
            public void onFontRetrieved(Typeface typeface) { got.add(typeface); }
        }.post(Typeface.MONOSPACE, main);
        SimpleBasePlayer player = new SimpleBasePlayer();
        player.listeners.add(got::add);
        Event event = new Event();
        player.post(event);
        new NetworkTypeObserver(App.instance).register(got::add);
        TimelineSource source = new TimelineSource();
        source.listener = got::add;
        source.dispatch(main, event);
        new AudioRendererEventListener.EventDispatcher(main, got::add).decoderReleased("aac");
        SphericalGLSurfaceView view = new SphericalGLSurfaceView(App.instance);
        view.listeners.add(got::add);
        SurfaceTexture texture = new SurfaceTexture(1);
        view.onSurfaceTextureAvailable(texture);
        // Proves every dispatch above was posted rather than delivered on the caller's thread.
        assertTrue(got.isEmpty());
        idle();
        // The expected network entry is whatever type the shadowed ConnectivityManager reports as
        // active, read after idle.
        int type = ((ConnectivityManager) App.instance.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().getType();
        // Order matches the order of posting: typeface, player event, network type, timeline
        // event, decoder name, then the view's surface.
        assertEquals(List.of(Typeface.MONOSPACE, event, type, event, "aac", view.surface), got);
        assertSame(event, player.state);
        assertSame(texture, view.texture);
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // onStartJob returning true means the job goes on asynchronously; after idle the service
        // must report it finished with no reschedule.
        assertTrue(service.onStartJob(null));
        idle();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void delayedStartupRunsFiveToSixSecondsLater() throws Exception {
        File done = new File(App.instance.getFilesDir(), "profileinstaller_done");
        DelayedInit.onStartup(App.instance);
        // At 4950 ms the startup work must not have run, even after the background queue is
        // drained.
        idleFor(4950);
        drain();
        assertFalse(done.exists());
        // The extra 1100 ms brings the total to 6050 ms, past the delay, so the marker file must
        // now exist.
        idleFor(1100);
        drain();
        assertTrue(done.exists());
    }

    @Test
    public void valueSlotProvidesOnce() throws Exception {
        ValueSlot slot = new ValueSlot();
        List<Value> got = new ArrayList<>();
        // The listener is registered before provide, so provide itself must deliver the value.
        slot.whenAvailable(got::add);
        Value value = new Value() {};
        slot.provide(value);
        assertEquals(List.of(value), got);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> slot.provide(new Value() {}));
        assertEquals("provide() can be called only once.", e.getMessage());

        // Two provides that race: the second is refused, and the value kept is the one delivered.
        ValueSlot raced = new ValueSlot();
        raced.whenAvailable(got::add);
        List<Throwable> refused = Collections.synchronizedList(new ArrayList<>());
        List<Thread> providers = new ArrayList<>();
        // Holding the slot's monitor while both threads start lets them pile up on it. Each thread
        // is waited on until it is BLOCKED, or until a 10 second deadline passes, so they contend
        // only after this block exits.
        synchronized (raced) {
            for (int i = 0; i < 2; i++) {
                Value next = new Value() {};
                providers.add(new Thread(() -> {
                    try { raced.provide(next); } catch (RuntimeException error) { refused.add(error); }
                }));
                providers.get(i).start();
            }
            long end = System.nanoTime() + 10_000_000_000L;
            for (Thread t : providers) while (t.getState() != Thread.State.BLOCKED && System.nanoTime() < end) Thread.yield();
        }
        for (Thread t : providers) t.join(10000);
        // Exactly one of the two racing calls is refused, and it is refused with
        // IllegalStateException.
        assertEquals(List.of(IllegalStateException.class), refused.stream().map(Object::getClass).toList());
        assertEquals(2, got.size());
        // got holds the first slot's value plus the raced one, and the raced slot's stored value
        // is the same instance that its listener received.
        assertSame(raced.value, got.get(1));
    }

    @Test
    public void handlerThreadKeepsItsError() throws Exception {
        JavaHandlerThread thread = new JavaHandlerThread("worker");
        RuntimeException error = new RuntimeException("boom");
        // The runnable throws on the worker's looper, which ends the thread; the join lets the
        // test read the recorded exception.
        new Handler(thread.a.getLooper()).post(() -> { throw error; });
        thread.a.join(20000);
        assertSame(error, thread.unhandledException);
    }
}
