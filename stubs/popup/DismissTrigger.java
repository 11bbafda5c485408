// Stand-in for the DialogX library: after a result state, kind 0 finishes it once its mark is drawn, kind 1 auto-dismisses.
package popup;

import androidx.lifecycle.LifecycleState;
import androidx.lifecycle.LifecycleRegistry;

import com.kongzue.dialogx.interfaces.BaseDialog;

public class DismissTrigger implements Runnable {
    public final android.support.v4.media.DeferredActionRunnable task;
    private final int kind;

    public DismissTrigger(android.support.v4.media.DeferredActionRunnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            BaseDialog.runOnMain(new androidx.activity.TargetActionRunnable(24, this));
            return;
        }
        DialogImpl impl = (DialogImpl) task.target;
        LifecycleRegistry registry = impl.dialog.getLifecycleHolder().registry;
        registry.enforceMainThreadIfNeeded("setCurrentState");
        registry.setCurrentState(LifecycleState.CREATED);
        impl.refreshView();
        if (impl.dialog.tipShowDuration > 0) BaseDialog.getMainHandler().postDelayed(new DismissTrigger(task, 1), impl.dialog.tipShowDuration);
    }
}
