// Stand-in for AppCompat: the overflow popup.
package androidx.appcompat.widget;

import android.view.ViewGroup;

import android.view.View;
import android.widget.PopupWindow;

public class OverflowPopup {
    public View anchorView;
    PopupWindow w;

    public boolean isShowing() {
        return w != null && w.isShowing();
    }

    /**
     * Unlike AppCompat's popup helper, which applies the offsets only when useOffsets is set and
     * lists the menu, this stub always offsets and shows an empty view.
     */
    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        w = new PopupWindow(new View(anchorView.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        w.showAsDropDown(anchorView, x, y);
    }
}
