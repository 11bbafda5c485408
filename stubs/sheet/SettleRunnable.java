// Stand-in for Material's bottom sheet: the per-frame settle step toward a target state.
package sheet;

import android.view.View;

public class SettleRunnable {
    public boolean posted;
    public final Object behavior;
    public int targetState;
    private final View view;

    public SettleRunnable(View view, Object behavior) {
        this.view = view;
        this.behavior = behavior;
    }

    /** Settles toward the state on the next frame (once per frame). */
    public void settleTo(int state) {
        targetState = state;
        if (!posted) {
            posted = true;
            view.postOnAnimation(new androidx.activity.TargetActionRunnable(18, this));
        }
    }
}
