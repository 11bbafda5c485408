/*
 * Tests how PopupDialog shows, reports a result state and dismisses on a plain Activity. Time
 * moves only through idle(), which advances the paused main looper's clock and runs whatever falls
 * due. show(mode) sets dialogImplMode before show() and runs the tasks due at once, so each test
 * starts from a dialog that is already shown.
 */
package popup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.activity.TargetActionRunnable;
import androidx.lifecycle.LifecycleState;

import com.kongzue.dialogx.interfaces.BaseDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import dialogfragment.HostDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class PopupDialogTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private PopupDialog show(int mode) {
        PopupDialog dialog = new PopupDialog();
        dialog.dialogImplMode = mode;
        dialog.show(activity, "wait");
        idle(0);
        return dialog;
    }

    @Test
    public void showRunsEnterAnimationAndResumes() {
        PopupDialog dialog = show(0);
        DialogImpl impl = dialog.impl;
        assertNotNull(dialog.enterAnimation);
        assertEquals(LifecycleState.RESUMED, dialog.lifecycle.currentState);
        // 300 ms completes the enter fade to full alpha; running the action again rereads
        // enterAnimDuration, 300 by default and 120 once set.
        idle(300);
        assertEquals(1f, impl.rootView.getAlpha(), 0);
        new TargetActionRunnable(21, new DialogAction(impl, 0)).run();
        assertEquals(300, impl.bodyView.getAnimation().getDuration());
        dialog.enterAnimDuration = 120;
        new TargetActionRunnable(21, new DialogAction(impl, 0)).run();
        assertEquals(120, impl.bodyView.getAnimation().getDuration());

        // A DialogImpl built for a dialog that was never shown gets no animation, and that dialog
        // stays INITIALIZED.
        PopupDialog detached = new PopupDialog();
        DialogImpl none = new DialogImpl(detached, activity);
        new TargetActionRunnable(21, new DialogAction(none, 0)).run();
        assertNull(none.bodyView.getAnimation());
        assertEquals(LifecycleState.INITIALIZED, detached.lifecycle.currentState);
    }

    @Test
    public void resultStateAnimatesProgressThenAutoDismisses() {
        PopupDialog dialog = show(0);
        dialog.showState(DialogCallbacks.SUCCESS);
        assertEquals(1, dialog.dismissDelay);
        assertEquals(1, dialog.impl.progressView.markState);
        assertEquals(LifecycleState.CREATED, dialog.getLifecycleHolder().registry.currentState);
        // After a success result the dialog is still running at 1499 ms and is gone by 1800 ms,
        // with its view detached.
        idle(1499);
        assertTrue(BaseDialog.runningDialogList.contains(dialog));
        idle(301);
        assertFalse(BaseDialog.runningDialogList.contains(dialog));
        assertNull(dialog.getDialogView().getParent());

        PopupDialog again = show(0);
        // NONE leaves markState at 0 with the progress spinning; ERROR, set after a custom view,
        // drops the lifecycle to INITIALIZED and reaches markState 3 and CREATED within 600 ms.
        again.showState(DialogCallbacks.NONE);
        assertEquals(0, again.impl.progressView.markState);
        assertTrue(again.impl.progressView.spinning);
        again.impl.progressView.progress(0.5f);
        again.impl.boxCustomView = new View(activity);
        again.showState(DialogCallbacks.ERROR);
        assertEquals(LifecycleState.INITIALIZED, again.getLifecycleHolder().registry.currentState);
        idle(600);
        assertEquals(3, again.impl.progressView.markState);
        assertEquals(LifecycleState.CREATED, again.getLifecycleHolder().registry.currentState);
        // Shown again after the error, the dialog is still running 3 s later.
        again.show(activity, "again");
        idle(3000);
        assertTrue(BaseDialog.runningDialogList.contains(again));
    }

    @Test
    public void dismissRemovesViewTheWayItWasShown() {
        // For modes 0, 2 and 3, a dismiss runs a 300 ms body animation, then hides the root, drops
        // the dialog from the running list and clears ownActivity. Mode 0 detaches the root, mode
        // 2 takes its parent off the window and mode 3 removes the host fragment. Showing again
        // fades back to full alpha.
        for (int mode : new int[]{0, 2, 3}) {
            PopupDialog dialog = show(mode);
            View root = dialog.getDialogView();
            View parent = (View) root.getParent();
            dialog.dismiss();
            assertEquals(300, dialog.impl.bodyView.getAnimation().getDuration());
            idle(300);
            assertEquals(View.GONE, root.getVisibility());
            assertFalse(BaseDialog.runningDialogList.contains(dialog));
            assertNull(dialog.ownActivity.get());
            if (mode == 0) assertNull(root.getParent());
            if (mode == 2) assertFalse(parent.isAttachedToWindow());
            if (mode == 3) assertFalse(((HostDialogFragment) dialog.ownDialogFragmentImpl.get()).isAdded());
            dialog.show(activity, "again");
            idle(300);
            assertEquals(1f, dialog.getDialogView().getAlpha(), 0);
        }
    }
}
