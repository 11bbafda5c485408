// Stand-in for AppCompat's Toolbar: holds the action menu view, shows its overflow on request.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    public ActionMenuView a;

    public Toolbar(Context context) {
        super(context);
    }

    /** Shows the overflow menu on the next frame. */
    public void postShowOverflowMenu() {
        post(new androidx.activity.h_2(3, this));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (a != null) a.layout(0, 0, r - l, b - t);
    }
}
