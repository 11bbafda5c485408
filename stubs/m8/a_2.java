// Stand-in for Guava: AbstractFuture (settable, with listeners run through their executor on completion).
package m8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import l8.x_2;

public class a_2<V> implements Future<V> {
    private boolean done;
    private V value;
    private Throwable failure;
    private final List<Runnable> listeners = new ArrayList<>();

    /** Futures.addCallback: the callback runs on the executor once the future completes. */
    public static void addCallback(Future<?> future, x_2 callback, Executor executor) {
        Runnable r = new android.support.v4.media.h_2(callback, future, 26);
        if (future instanceof a_2) ((a_2<?>) future).addListener(r, executor);
        else executor.execute(r);
    }

    public void addListener(Runnable r, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(r));
                return;
            }
        }
        executor.execute(r);
    }

    public boolean set(V v) { return complete(v, null); }

    public boolean setException(Throwable t) { return complete(null, t); }

    private boolean complete(V v, Throwable t) {
        List<Runnable> run;
        synchronized (this) {
            if (done) return false;
            done = true;
            value = v;
            failure = t;
            notifyAll();
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : run) r.run();
        return true;
    }

    /** The failure of a completed future, or null; never blocks. */
    public synchronized Throwable b() { return done ? failure : null; }

    public boolean cancel(boolean interrupt) { return complete(null, new CancellationException()); }

    public synchronized boolean isCancelled() { return failure instanceof CancellationException; }

    public synchronized boolean isDone() { return done; }

    public synchronized V get() throws InterruptedException, ExecutionException {
        while (!done) wait();
        if (failure instanceof CancellationException) throw (CancellationException) failure;
        if (failure != null) throw new ExecutionException(failure);
        return value;
    }

    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        synchronized (this) {
            long end = System.nanoTime() + unit.toNanos(timeout);
            for (long left; !done && (left = end - System.nanoTime()) > 0; ) TimeUnit.NANOSECONDS.timedWait(this, left);
            if (!done) throw new TimeoutException();
        }
        return get();
    }
}
