// Stand-in for Play services tasks: a listener registered on a task, run through its executor on completion.
package w6;

import java.util.concurrent.Executor;

public class ListenerHolder implements OnSuccessListener, OnFailureListener, SimpleListener {
    /** Lock guarding listener; for onSuccessTask it is the continuation. */
    public final Object lock;
    /** The listener, null once removed; for onSuccessTask the dependent task. */
    public Object listener;
    final Executor x;
    /** Dispatch kind: the runnable case run on completion. */
    final int k;

    ListenerHolder(Executor x, Object lock, Object listener, int k) {
        this.x = x;
        this.lock = lock;
        this.listener = listener;
        this.k = k;
    }

    public ListenerHolder(Executor x, OnSuccessListener listener) { this(x, new Object(), listener, 23); }

    public ListenerHolder(Executor x, OnFailureListener listener) { this(x, new Object(), listener, 22); }

    public ListenerHolder(Executor x, SimpleListener listener) { this(x, new Object(), listener, 17); }

    public ListenerHolder(Executor x, OnCompleteListener listener) { this(x, new Object(), listener, 21); }

    public ListenerHolder(Executor x, SuccessContinuation continuation, TaskImpl dependent) { this(x, continuation, dependent, 24); }

    /** Removes the listener: it is never called afterwards. */
    public void remove() {
        synchronized (lock) {
            listener = null;
        }
    }

    void dispatch(TaskImpl task) {
        if (k == 23 && (task.isCanceled || task.e != null) || k == 22 && (task.isCanceled || task.e == null) || k == 17 && !task.isCanceled) return;
        x.execute(k == 17 ? new androidx.activity.TargetActionRunnable(17, this) : new android.support.v4.media.DeferredActionRunnable(this, task, k));
    }

    // Forwarders to the dependent task (onSuccessTask role).
    public void onSuccess(Object result) { ((TaskImpl) listener).setResult(result); }

    public void onFailure(Exception e) { ((TaskImpl) listener).setException(e); }

    public void invoke() { ((TaskImpl) listener).setCanceled(); }
}
