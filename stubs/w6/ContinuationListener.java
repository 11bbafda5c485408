// Stand-in for Play services tasks: continueWith / continueWithTask listener completing a dependent task.
package w6;

import java.util.concurrent.Executor;

public class ContinuationListener implements OnSuccessListener, OnFailureListener, SimpleListener {
    public final Continuation c;
    public final TaskImpl d;
    final Executor x;
    final int k;

    ContinuationListener(Executor x, Continuation c, TaskImpl d, int k) {
        this.x = x;
        this.c = c;
        this.d = d;
        this.k = k;
    }

    void dispatch(TaskImpl task) {
        x.execute(new android.support.v4.media.DeferredActionRunnable(this, task, k));
    }

    public void onSuccess(Object result) { d.g(result); }

    public void l(Exception e) { d.f(e); }

    public void invoke() { d.h(); }
}
