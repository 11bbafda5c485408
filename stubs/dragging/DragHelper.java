// Stand-in for androidx.customview's ViewDragHelper: settles a child to a target top, frame by frame.
package dragging;

import android.view.View;
import android.widget.OverScroller;

public class DragHelper {
    /** 0 idle, 2 settling. */
    public int dragState;
    private final View parent;
    private final OverScroller scroller;
    private View child;

    public DragHelper(View parent) {
        this.parent = parent;
        scroller = new OverScroller(parent.getContext());
    }

    public void settle(View child, int top) {
        this.child = child;
        // Fixed 250 ms; ViewDragHelper scales it by distance and velocity.
        scroller.startScroll(0, child.getTop(), 0, top - child.getTop(), 250);
        setDragState(2);
    }

    /** One settle step; at the end the helper goes idle on the next frame. True while moving. */
    public boolean continueSettling() {
        if (dragState != 2) return false;
        boolean more = scroller.computeScrollOffset();
        child.offsetTopAndBottom(scroller.getCurrY() - child.getTop());
        if (!more) parent.post(new androidx.activity.TargetActionRunnable(6, this));
        return more;
    }

    public void setDragState(int state) {
        dragState = state;
    }
}
