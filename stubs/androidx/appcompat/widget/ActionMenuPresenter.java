// Stand-in for AppCompat: the action-menu presenter.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    public l.MenuBuilder c;
    public Object h;
    public OverflowPopup t;
    public Object v;

    /** Shows the overflow popup on the anchor h: posts its opener once (see v4 OverflowPopup kind 1). */
    public boolean n() {
        if (v != null || h == null) return false;
        OverflowPopup popup = new OverflowPopup();
        popup.f = (android.view.View) h;
        v = new android.support.v4.media.DeferredActionRunnable(this, popup, 1);
        ((android.view.View) h).post((Runnable) v);
        return true;
    }
}
