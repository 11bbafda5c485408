// Stand-in for AppCompat's Toolbar: holds the action menu view, shows its overflow on request.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public ActionMenuView menuView;

    public Toolbar(Context context) {
        super(context);
    }

    /** Shows the overflow menu on the next frame. */
    public void postShowOverflowMenu() {
        post(new androidx.activity.TargetActionRunnable(3, this));
    }
}
