// Stand-in for androidx ViewPager: pages around the current one are shown once a scroll ends.
package pager;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PagerView extends FrameLayout {
    /** 0 idle, 2 settling. */
    public int scrollState;
    public int current;

    public PagerView(Context context) {
        super(context);
    }

    /** Scrolls to the page; the scroll ends on the next frame. */
    public void setCurrentItem(int item) {
        current = item;
        setScrollState(2);
        postOnAnimation(new androidx.activity.TargetActionRunnable(11, this));
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    /** Shows the current page and its neighbours, hides the rest. */
    public void populate() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(Math.abs(i - current) <= 1 ? View.VISIBLE : View.GONE);
        }
    }
}
