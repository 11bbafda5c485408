// Stand-in for AppCompat's DrawableContainer: fades in a newly selected drawable, one frame at a time.
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class AnimatedContainerDrawable extends Drawable {
    private Drawable current;
    private long fadeStart, fadeEnd;
    private final Runnable step = new androidx.activity.TargetActionRunnable(1, this);

    /** Selects d, fading it in over ms. */
    public void select(Drawable d, int ms) {
        current = d;
        fadeStart = SystemClock.uptimeMillis();
        fadeEnd = fadeStart + ms;
        animate(true);
    }

    /** One fade step; while fading, schedule asks for the next one. */
    public void animate(boolean schedule) {
        long now = SystemClock.uptimeMillis();
        if (now >= fadeEnd) {
            current.setAlpha(255);
            return;
        }
        current.setAlpha((int) (255 * (now - fadeStart) / (fadeEnd - fadeStart)));
        if (schedule) scheduleSelf(step, now + 16);
    }

    @Override
    public void draw(Canvas canvas) {
        if (current != null) current.draw(canvas);
    }

    /**
     * Alpha is ignored; DrawableContainer applies it to the current drawable.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
