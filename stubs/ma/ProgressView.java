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
    public int a;
    /** Spinner running; mark finished. */
    public boolean Q, l;
    /** Mark state (1..3, 0 none), mark drawn percent, progress percent. */
    public int q, u, v;
    /** Spinner/progress animator, mark animator. */
    public ValueAnimator d, e;
    /** Run when the progress has snapped to full; run when the mark has finished. */
    public Runnable L, M;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        b();
    }

    /** (Re)starts the spinner. */
    public void b() {
        Q = true;
        d = ValueAnimator.ofInt(0, 360);
        d.setDuration(1000);
        d.setRepeatCount(ValueAnimator.INFINITE);
        d.addUpdateListener(x -> invalidate());
        d.start();
    }

    /** Draws the mark of a state over the given interpolator; runs M when done. */
    public void c(int state, TimeInterpolator interpolator) {
        if (d != null) d.cancel();
        Q = false;
        q = state;
        e = ValueAnimator.ofInt(0, 100);
        e.setDuration(300);
        e.setInterpolator(interpolator);
        e.addUpdateListener(x -> { u = (int) x.getAnimatedValue(); invalidate(); });
        e.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator x) {
                // A reset (q = 0) cancels the mark; only a mark drawn to the end finishes.
                if (q == 0) return;
                l = true;
                if (M != null) M.run();
            }
        });
        e.start();
    }

    /** Animates the progress to p (0..1); at full, runs L. */
    public void d(float p) {
        if (d != null) d.cancel();
        a = 4;
        d = ValueAnimator.ofInt(v, (int) (p * 100));
        d.setDuration(300);
        d.addUpdateListener(x -> { v = (int) x.getAnimatedValue(); invalidate(); });
        d.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator x) {
                Runnable r = L;
                if (v >= 100 && r != null) {
                    L = null;
                    r.run();
                }
            }
        });
        d.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (d != null) d.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = Math.min(getWidth(), getHeight()) - 6;
        if (q != 0) canvas.drawArc(3, 3, s, s, -90, 3.6f * u, false, paint);
        else if (a == 4) canvas.drawArc(3, 3, s, s, -90, 3.6f * v, false, paint);
        else if (d != null) canvas.drawArc(3, 3, s, s, (int) d.getAnimatedValue(), 90, false, paint);
    }
}
