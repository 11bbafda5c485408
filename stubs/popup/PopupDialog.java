// Stand-in for the DialogX library: the wait/tip dialog (progress, then a result mark, then auto-dismiss).
package popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.kongzue.dialogx.interfaces.DialogViewAttacher;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import dialogfragment.HostDialogFragment;

public class PopupDialog extends BaseDialog {
    /** Enter/exit animation holder of the current show, made on first use. */
    public DialogAction enterAnimation;
    /** The state to show next. */
    public DialogCallbacks callbacks;
    /** Ordinal of the state shown; -1 = none, which also stops a pending auto-dismiss. */
    public int dismissDelay = -1;
    /** Auto-dismiss delay in ms after a result state; 0 or less stays open. */
    public long tipShowDuration = 1500;
    public DialogImpl impl;
    CharSequence text;
    private LifecycleHolder holder;

    public LifecycleHolder getLifecycleHolder() {
        if (holder == null) holder = new LifecycleHolder();
        return holder;
    }

    public View getDialogView() {
        return impl == null ? null : impl.rootView;
    }

    /** The owner activity, else (the owner reference being cleared) the context of the view while it is attached. */
    @Override
    public Context getOwnActivity() {
        Context c = super.getOwnActivity();
        return c != null || impl == null || !impl.rootView.isAttachedToWindow() ? c : impl.rootView.getContext();
    }

    /** Shows the dialog with the text over the activity (main thread); a dialog already shown there only takes the text. */
    public void show(Activity activity, CharSequence text) {
        this.text = text;
        dismissDelay = -1;
        if (shown() && getOwnActivity() == activity) {
            impl.refreshView();
            return;
        }
        ownActivity = new WeakReference<>(activity);
        impl = new DialogImpl(this, activity);
        enterAnimation = null;
        View view = impl.rootView;
        view.setTag(this);
        if (runningDialogList == null) runningDialogList = new CopyOnWriteArrayList();
        if (!runningDialogList.contains(this)) runningDialogList.add(this);
        if (dialogImplMode == 2) {
            FrameLayout box = new FrameLayout(activity);
            box.addView(view);
            activity.getWindowManager().addView(box, new WindowManager.LayoutParams());
        } else if (dialogImplMode == 3) {
            HostDialogFragment f = new HostDialogFragment();
            f.view = view;
            ownDialogFragmentImpl = new WeakReference<>(f);
            f.show(activity.getFragmentManager(), dialogKey());
        } else {
            new DialogViewAttacher(view, this, 0).run();
        }
        view.post(new androidx.activity.TargetActionRunnable(21, new DialogAction(impl, 0)));
    }

    /** Shows a result state (NONE = back to progress); a result state is dismissed after w ms. */
    public void showState(DialogCallbacks state) {
        callbacks = state;
        if (impl != null) BaseDialog.runOnMain(new androidx.activity.TargetActionRunnable(22, impl));
    }

    public void dismiss() {
        if (shown()) impl.dismiss();
    }

    private boolean shown() {
        return impl != null && runningDialogList != null && runningDialogList.contains(this);
    }
}
