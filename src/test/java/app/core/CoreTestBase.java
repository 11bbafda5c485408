/*
 * Shared fixtures for the core Robolectric tests. callback appends "ok", "error <msg>" or the bare
 * message to log, so tests can assert the exact order of callbacks. The static helpers drive the
 * main looper and the app's background executor, and host fragments in a plain activity.
 */
package app.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;

import com.fongmi.android.tv.App;

import java.util.*;
import java.util.concurrent.*;
import java.time.Duration;

import callback.LoadCallback;
import org.robolectric.Robolectric;

abstract class CoreTestBase {
    final List<String> log = new ArrayList<>();
    final LoadCallback callback = new LoadCallback() {
        public void success() { log.add("ok"); }
        public void error(String msg) { log.add("error " + msg); }
        public void onMessage(String msg) { log.add(msg); }
    };

    // Waits for the app's background queue, then runs what it posted to main.
    static void drain() throws Exception {
        // The countdown is queued through App.execute like any other background job, so reaching
        // it means the work queued before it has been handed to the executor.
        CountDownLatch latch = new CountDownLatch(1);
        App.execute(latch::countDown);
        // The 20 second bound makes a stuck queue fail the assertion instead of hanging the test.
        assertTrue(latch.await(20, TimeUnit.SECONDS));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the looper clock by ms, so delayed posts that fall due within that time also run.
     */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Activity open(Fragment... fragments) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        for (Fragment f : fragments) transaction.add(android.R.id.content, f);
        // commitNow attaches the fragments synchronously, so their views exist by the time open
        // returns.
        transaction.commitNow();
        return activity;
    }
}
