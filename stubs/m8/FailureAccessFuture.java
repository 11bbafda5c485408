// Stand-in for Guava: an AbstractFuture (extends Guava's) with Futures.addCallback and a non-blocking failure read.
package m8;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class FailureAccessFuture<V> extends AbstractFuture<V> {
    /** Futures.addCallback: the callback runs on the executor once the future completes. */
    public static void addCallback(Future<?> future, FutureCallback<?> callback, Executor executor) {
        Runnable r = new android.support.v4.media.DeferredActionRunnable(callback, future, 26);
        // Other futures get the callback at once; Guava waits for completion.
        if (future instanceof FailureAccessFuture) ((FailureAccessFuture<?>) future).addListener(r, executor);
        else executor.execute(r);
    }

    /** The failure of a completed future, or null; never blocks. */
    public Throwable tryGetFailure() {
        if (!isDone()) return null;
        try {
            Futures.getDone(this);
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        } catch (CancellationException e) {
            return e;
        }
    }
}
