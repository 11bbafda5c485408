// Stand-in for the measurement library: a task that runs on the worker after a delay.
package v6;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.DeferredActionRunnable;

public abstract class DelayedTask {
    public long scheduledAt;
    final Handler h = new Handler(Looper.getMainLooper());
    final Runnable r;

    public DelayedTask(ComponentScope scope) {
        r = new DeferredActionRunnable(this, scope, 8);
    }

    public abstract void runTask();

    public void a(long delay) {
        scheduledAt = new w7.DefaultClock().now();
        h.postDelayed(r, delay);
    }

    public void cancel() {
        scheduledAt = 0;
        h.removeCallbacks(r);
    }
}
