// Stand-in for the DialogX library: applies an enter (0) or exit (1) animator value as the background dim.
package popup;

import android.animation.ValueAnimator;
import android.graphics.Color;

public class DialogAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final DialogAction action;

    /** The kind (0 enter, 1 exit) needs no handling: the animator's values already run 0→1 or 1→0. */
    public DialogAnimatorListener(DialogAction action, int kind) {
        this.action = action;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float v = (float) animator.getAnimatedValue();
        action.impl.rootView.setBackgroundColor(Color.argb((int) (v * 0x80), 0, 0, 0));
    }
}
