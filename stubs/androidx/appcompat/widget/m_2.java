// Stand-in for AppCompat: the action-menu presenter.
package androidx.appcompat.widget;

public class m_2 {
    public l.MenuBuilder c;
    public Object h;
    public h_2 t;
    public Object v;

    /** Shows the overflow popup on the anchor h: posts its opener once (see v4 h_2 kind 1). */
    public boolean n() {
        if (v != null || h == null) return false;
        h_2 popup = new h_2();
        popup.f = (android.view.View) h;
        v = new android.support.v4.media.h_2(this, popup, 1);
        ((android.view.View) h).post((Runnable) v);
        return true;
    }
}
