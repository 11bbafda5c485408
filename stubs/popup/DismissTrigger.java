// Stand-in for the DialogX library: after a result state, kind 0 finishes it once its mark is drawn, kind 1 auto-dismisses.
package popup;

import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;

import com.kongzue.dialogx.interfaces.b_2;

public class DismissTrigger implements Runnable {
    public final android.support.v4.media.h_2 task;
    private final int kind;

    public DismissTrigger(android.support.v4.media.h_2 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            b_2.u(new androidx.activity.h_2(24, this));
            return;
        }
        DialogImpl impl = (DialogImpl) task.c;
        u_2 registry = impl.dialog.y().registry;
        registry.s("setCurrentState");
        registry.u(n_2.CREATED);
        impl.c();
        if (impl.dialog.w > 0) b_2.j().postDelayed(new DismissTrigger(task, 1), impl.dialog.w);
    }
}
