/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each task is
 * wrapped in a TaskRunnable whose run calls runNext in a finally block, so the next queued task
 * reaches the delegate only after the current one ends, even if it throws. active holds the task
 * now handed out and is null once the queue drains, which lets execute restart the chain.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    public final Object lock;

    public final ArrayDeque queue;
    /**
     * Read and written only while holding lock.
     */
    public Runnable active;
    public final Executor delegate;
    public final int mode;

    public SerialExecutor(Executor executor, int mode) {
        this.mode = mode;
        // Both branches set the same three fields.
        if (mode != 1) {
            lock = new Object();
            queue = new ArrayDeque();
            delegate = executor;
            return;
        }
        delegate = executor;
        queue = new ArrayDeque();
        lock = new Object();
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        // Mode 0 wraps tasks as kind 0 and every other mode as kind 9; both kinds run the task and
        // then call runNext.
        switch (mode) {
            case 0:
                synchronized (lock) {
                    queue.add(new TaskRunnable(this, runnable, 0));
                    if (active == null) runNext();
                }
                break;
            default:
                enqueue(runnable);
                break;
        }
    }

    private void enqueue(Runnable runnable) {
        synchronized (lock) {
            queue.offer(new TaskRunnable(this, runnable));
            if(active == null) {
                runNext();
            }
        }
    }

    private void dispatchNext() {
        synchronized (lock) {
            Object o = queue.poll();
            active = (Runnable) o;
            if(o != null) {
                // The delegate is called with the lock held. Monitors are reentrant, so an inline
                // delegate can run the task and reenter runNext on the same thread.
                delegate.execute(active);
            }
        }
    }

    public void runNext() {
        switch (mode) {
            case 0:
                synchronized (lock) {
                    active = (Runnable) queue.poll();
                    if (active != null) {
                        delegate.execute(active);
                    }
                }
                break;
            default:
                dispatchNext();
                break;
        }
    }
}
