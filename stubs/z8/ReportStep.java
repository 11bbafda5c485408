// Stand-in for Crashlytics internals: a report step run on a background executor.
package z8;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

import c6.CrashEvent;

public class ReportStep {
    private final Consumer<CrashEvent> step;

    public ReportStep(Consumer<CrashEvent> step) {
        this.step = step;
    }

    /** Queues this step for the event on the executor. */
    public void submit(Executor executor, CrashEvent event) {
        executor.execute(new android.support.v4.media.DeferredActionRunnable(this, event, 27));
    }

    public static void runStep(ReportStep r, CrashEvent event) {
        r.step.accept(event);
    }
}
