// Stand-in for androidx SwipeRefreshLayout (pull-to-refresh container).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Has no pull-to-refresh gesture, unlike SwipeRefreshLayout.
 */
public class SwipeRefreshLayout extends android.widget.FrameLayout {
    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
