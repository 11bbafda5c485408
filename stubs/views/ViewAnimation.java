// Stand-in for androidx.core's ViewPropertyAnimatorCompat: wraps the view's ViewPropertyAnimator.
package views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import animation.AnimationListenerBase;

public final class ViewAnimation {
    final ViewPropertyAnimator animator;

    ViewAnimation(ViewPropertyAnimator animator) {
        this.animator = animator;
    }

    public ViewAnimation alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public void cancel() {
        animator.cancel();
    }

    /**
     * Only start and end reach the listener, whereas ViewPropertyAnimatorCompat also forwards
     * cancellation.
     */
    public void setListener(AnimationListenerBase listener) {
        animator.setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onEnd();
            }
        });
    }
}
