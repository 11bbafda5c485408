// Stand-in for the measurement library: a task that runs on the worker after a delay.
package v6;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.DeferredActionRunnable;

public abstract class DelayedTask {
    public long c;
    final Handler h = new Handler(Looper.getMainLooper());
    final Runnable r;

    public DelayedTask(ComponentScope scope) {
        r = new DeferredActionRunnable(this, scope, 8);
    }

    public abstract void b();

    public void a(long delay) {
        c = new w7.DefaultClock().now();
        h.postDelayed(r, delay);
    }

    public void cancel() {
        c = 0;
        h.removeCallbacks(r);
    }
}
