// Stand-in for Play services tasks: a listener registered on a task, run through its executor on completion.
package w6;

import java.util.concurrent.Executor;

public class l_2 implements e_2, d_2, b_2 {
    /** Lock guarding d; for onSuccessTask it is the continuation. */
    public final Object c;
    /** The listener, null once removed; for onSuccessTask the dependent task. */
    public Object d;
    final Executor x;
    /** Dispatch kind: the runnable case run on completion. */
    final int k;

    l_2(Executor x, Object lock, Object listener, int k) {
        this.x = x;
        this.c = lock;
        this.d = listener;
        this.k = k;
    }

    public l_2(Executor x, e_2 listener) { this(x, new Object(), listener, 23); }

    public l_2(Executor x, d_2 listener) { this(x, new Object(), listener, 22); }

    public l_2(Executor x, b_2 listener) { this(x, new Object(), listener, 17); }

    public l_2(Executor x, c_2 listener) { this(x, new Object(), listener, 21); }

    public l_2(Executor x, f_2 continuation, n_2 dependent) { this(x, continuation, dependent, 24); }

    /** Removes the listener: it is never called afterwards. */
    public void remove() {
        synchronized (c) {
            d = null;
        }
    }

    void dispatch(n_2 task) {
        if (k == 23 && (task.d || task.e != null) || k == 22 && (task.d || task.e == null) || k == 17 && !task.d) return;
        x.execute(k == 17 ? new androidx.activity.h_2(17, this) : new android.support.v4.media.h_2(this, task, k));
    }

    // Forwarders to the dependent task (onSuccessTask role).
    public void onSuccess(Object result) { ((n_2) d).g(result); }

    public void l(Exception e) { ((n_2) d).f(e); }

    public void b() { ((n_2) d).h(); }
}
