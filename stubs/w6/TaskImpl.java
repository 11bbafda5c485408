// Stand-in for Play services tasks: the task implementation (completion source side and listener queue).
package w6;

import android.support.v4.media.DeferredActionRunnable;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class TaskImpl extends Task {
    /** Listener queue, drained on completion. */
    public static final class Queue extends ConcurrentLinkedQueue<Object> {
        public void enqueue(Object holder) { add(holder); }
    }

    public final Queue listenerQueue = new Queue();
    public boolean isCanceled;
    boolean done;
    Object r;
    Exception e;

    /** Runs the callable on the executor; its result or failure completes the returned task. */
    public static TaskImpl call(Executor x, Callable<?> callable) {
        TaskImpl t = new TaskImpl();
        x.execute(new DeferredActionRunnable(callable, t, 25));
        return t;
    }

    public synchronized Exception getException() { return e; }

    /**
     * Before the task completes this returns null, whereas the Play services Task throws
     * IllegalStateException.
     */
    public synchronized Object getResult() {
        if (isCanceled) throw new CancellationException("Task is already canceled.");
        if (e != null) throw new RuntimeExecutionException(e);
        return r;
    }

    public void setResult(Object result) { if (complete(result, null, false)) flushIfComplete(); }

    public void setException(Exception failure) { if (complete(null, failure, false)) flushIfComplete(); }

    public void setCanceled() { if (complete(null, null, true)) flushIfComplete(); }

    /**
     * A second result or exception is silently ignored here, whereas the Play services setResult
     * and setException throw on an already completed task.
     */
    private synchronized boolean complete(Object result, Exception failure, boolean canceled) {
        if (done) return false;
        done = true;
        r = result;
        e = failure;
        isCanceled = canceled;
        return true;
    }

    /** If complete, hands each queued listener this task. */
    public void flushIfComplete() {
        synchronized (this) {
            if (!done) return;
        }
        for (Object o; (o = listenerQueue.poll()) != null; ) {
            if (o instanceof ContinuationListener) ((ContinuationListener) o).dispatch(this);
            else ((ListenerHolder) o).dispatch(this);
        }
    }

    public TaskImpl add(ListenerHolder listener) {
        listenerQueue.enqueue(listener);
        flushIfComplete();
        return this;
    }

    /** continueWith (kind 19) or continueWithTask (kind 20). */
    public TaskImpl continueWith(Executor x, Continuation c, boolean withTask) {
        TaskImpl next = new TaskImpl();
        listenerQueue.enqueue(new ContinuationListener(x, c, next, withTask ? 20 : 19));
        flushIfComplete();
        return next;
    }

    public TaskImpl onSuccessTask(Executor x, SuccessContinuation c) {
        TaskImpl next = new TaskImpl();
        add(new ListenerHolder(x, c, next));
        return next;
    }
}
