// Stand-in for androidx.core's ListViewAutoScrollHelper: scrolls a list, one frame at a time, while started.
package autoscroll;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

public class ListAutoScroller {
    public boolean animating, needsReset, needsCancel;
    public final RampScroller scroller = new RampScroller();
    public final View target;
    public final ListView listView;

    public ListAutoScroller(ListView list) {
        target = list;
        listView = list;
    }

    /** Starts (or restarts) scrolling at the velocity, in px per ms at full speed. */
    public void start(float velocityY) {
        scroller.targetVelocityY = velocityY;
        needsReset = true;
        needsCancel = true;
        if (!animating) {
            animating = true;
            target.postOnAnimation(new androidx.activity.TargetActionRunnable(5, this));
        }
    }

    /** Ramps the speed down to a stop. */
    public void stop() {
        long now = AnimationUtils.currentAnimationTimeMillis();
        scroller.stopValue = scroller.getValueAt(now);
        scroller.stopTime = now;
    }

    public boolean shouldAnimate() {
        return listView.canScrollList(scroller.targetVelocityY > 0 ? 1 : -1);
    }
}
