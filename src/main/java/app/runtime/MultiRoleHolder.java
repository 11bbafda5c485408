package app.runtime;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory whose threads mark themselves: quaternary holds TRUE on each thread it made.
 */
public class MultiRoleHolder implements ThreadFactory {
    public final Object quaternary = new ThreadLocal<Boolean>();

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(() -> {
            // Runs first on the new thread, so the mark is set before r starts.
            new androidx.activity.TargetActionRunnable(20, this).run();
            r.run();
        });
    }
}
