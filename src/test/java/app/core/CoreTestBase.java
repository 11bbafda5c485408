package app.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fongmi.android.tv.App;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import callback.LoadCallback;

abstract class CoreTestBase {
    final List<String> log = new ArrayList<>();
    final LoadCallback callback = new LoadCallback() {
        public void success() { log.add("ok"); }
        public void error(String msg) { log.add("error " + msg); }
        public void onMessage(String msg) { log.add(msg); }
    };

    /** Waits for the app's serial background queue, then runs what it posted to the main thread. */
    static void drain() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        App.execute(latch::countDown);
        assertTrue(latch.await(20, TimeUnit.SECONDS));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
