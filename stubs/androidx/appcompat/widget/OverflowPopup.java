// Stand-in for AppCompat: the overflow popup.
package androidx.appcompat.widget;

import android.view.ViewGroup;

import android.view.View;
import android.widget.PopupWindow;

public class OverflowPopup {
    public View f;
    PopupWindow w;

    public boolean b() {
        return w != null && w.isShowing();
    }

    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        w = new PopupWindow(new View(f.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        w.showAsDropDown(f, x, y);
    }
}
