// Stand-in for Play services tasks: continueWith / continueWithTask listener completing a dependent task.
package w6;

import java.util.concurrent.Executor;

public class k_2 implements e_2, d_2, b_2 {
    public final Continuation c;
    public final n_2 d;
    final Executor x;
    final int k;

    k_2(Executor x, Continuation c, n_2 d, int k) {
        this.x = x;
        this.c = c;
        this.d = d;
        this.k = k;
    }

    void dispatch(n_2 task) {
        x.execute(new android.support.v4.media.h_2(this, task, k));
    }

    public void onSuccess(Object result) { d.g(result); }

    public void l(Exception e) { d.f(e); }

    public void b() { d.h(); }
}
