// Stand-in for AppCompat: the action-menu presenter.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    public l.MenuBuilder menu;
    public Object menuView;
    public OverflowPopup overflowPopup;
    public Object postedOpenRunnable;

    /** Shows the overflow popup on the menu view: posts its opener once (see v4 DeferredActionRunnable kind 1). */
    public boolean showOverflowMenu() {
        // Unlike AppCompat, needs no menu or overflow items.
        if (postedOpenRunnable != null || menuView == null) return false;
        OverflowPopup popup = new OverflowPopup();
        popup.anchorView = (android.view.View) menuView;
        postedOpenRunnable = new android.support.v4.media.DeferredActionRunnable(this, popup, 1);
        ((android.view.View) menuView).post((Runnable) postedOpenRunnable);
        return true;
    }
}
