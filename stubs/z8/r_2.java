// Stand-in for Crashlytics internals: a report step run on a background executor.
package z8;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

import c6.h_2;

public class r_2 {
    private final Consumer<h_2> step;

    public r_2(Consumer<h_2> step) {
        this.step = step;
    }

    /** Queues this step for the event on the executor. */
    public void submit(Executor executor, h_2 event) {
        executor.execute(new android.support.v4.media.h_2(this, event, 27));
    }

    public static void a(r_2 r, h_2 event) {
        r.step.accept(event);
    }
}
