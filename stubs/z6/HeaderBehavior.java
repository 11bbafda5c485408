// Stand-in for Material: header behavior (moves the header by a top offset).
package z6;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HeaderBehavior {
    public OverScroller scroller;

    /**
     * This returns the new top minus the current one; Material returns the old offset minus the
     * new.
     */
    public int setHeaderTopBottomOffset(CoordinatorLayout parent, View header, int top) {
        int dy = top - header.getTop();
        header.offsetTopAndBottom(dy);
        return dy;
    }
}
