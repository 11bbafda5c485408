// Stand-in for Play services tasks: continueWith / continueWithTask listener completing a dependent task.
package w6;

import java.util.concurrent.Executor;

public class ContinuationListener implements OnSuccessListener, OnFailureListener, SimpleListener {
    public final Continuation continuation;
    public final TaskImpl dependent;
    final Executor x;
    final int k;

    ContinuationListener(Executor x, Continuation c, TaskImpl d, int k) {
        this.x = x;
        this.continuation = c;
        this.dependent = d;
        this.k = k;
    }

    void dispatch(TaskImpl task) {
        x.execute(new android.support.v4.media.DeferredActionRunnable(this, task, k));
    }

    public void onSuccess(Object result) { dependent.setResult(result); }

    public void onFailure(Exception e) { dependent.setException(e); }

    public void invoke() { dependent.setCanceled(); }
}
