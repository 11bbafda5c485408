// Stand-in for the DialogX library: progress view (spinner, determinate progress, then a result mark).
package ma;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class ProgressView extends View {
    /** Mode: 0 spinner, 4 determinate progress. */
    public int mode;
    /** Spinner running; mark finished. */
    public boolean spinning, markFinished;
    /** Mark state (1..3, 0 none), mark drawn percent, progress percent. */
    public int markState, markPercent, progressPercent;
    /** Spinner/progress animator, mark animator. */
    public ValueAnimator progressAnimator, markAnimator;
    /** Run when the progress has snapped to full; run when the mark has finished. */
    public Runnable waitProgressingRunnable, tickRunnable;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        startSpinner();
    }

    /** (Re)starts the spinner. */
    public void startSpinner() {
        spinning = true;
        progressAnimator = ValueAnimator.ofInt(0, 360);
        progressAnimator.setDuration(1000);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.addUpdateListener(x -> invalidate());
        progressAnimator.start();
    }

    /** Draws the mark of a state over the given interpolator; runs tickRunnable when done. */
    public void showMark(int state, TimeInterpolator interpolator) {
        if (progressAnimator != null) progressAnimator.cancel();
        spinning = false;
        markState = state;
        markAnimator = ValueAnimator.ofInt(0, 100);
        markAnimator.setDuration(300);
        markAnimator.setInterpolator(interpolator);
        markAnimator.addUpdateListener(x -> { markPercent = (int) x.getAnimatedValue(); invalidate(); });
        markAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator x) {
                // A reset (q = 0) cancels the mark; only a mark drawn to the end finishes.
                if (markState == 0) return;
                markFinished = true;
                if (tickRunnable != null) tickRunnable.run();
            }
        });
        markAnimator.start();
    }

    /** Animates the progress to p (0..1); at full, runs waitProgressingRunnable. */
    public void progress(float p) {
        if (progressAnimator != null) progressAnimator.cancel();
        mode = 4;
        progressAnimator = ValueAnimator.ofInt(progressPercent, (int) (p * 100));
        progressAnimator.setDuration(300);
        progressAnimator.addUpdateListener(x -> { progressPercent = (int) x.getAnimatedValue(); invalidate(); });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator x) {
                Runnable r = waitProgressingRunnable;
                if (progressPercent >= 100 && r != null) {
                    waitProgressingRunnable = null;
                    r.run();
                }
            }
        });
        progressAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (progressAnimator != null) progressAnimator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = Math.min(getWidth(), getHeight()) - 6;
        if (markState != 0) canvas.drawArc(3, 3, s, s, -90, 3.6f * markPercent, false, paint);
        else if (mode == 4) canvas.drawArc(3, 3, s, s, -90, 3.6f * progressPercent, false, paint);
        else if (progressAnimator != null) canvas.drawArc(3, 3, s, s, (int) progressAnimator.getAnimatedValue(), 90, false, paint);
    }
}
