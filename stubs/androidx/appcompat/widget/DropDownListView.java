// Stand-in for AppCompat's drop-down list: hover feedback is resolved on the frame after a hover ends.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

public class DropDownListView extends ListView {
    /** Pending hover resolve. */
    public Runnable resolveHoverRunnable;

    public DropDownListView(Context context) {
        super(context);
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT && resolveHoverRunnable == null) {
            resolveHoverRunnable = new androidx.activity.TargetActionRunnable(2, this);
            post(resolveHoverRunnable);
        }
        return super.onHoverEvent(event);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
