/*
 * Holds a HorizontalScrollView root, twelve TextViews named tab1 to tab12 and a caller-chosen int
 * type, so each label is reachable through a fixed field. The constructor stores each reference
 * once. getScrollView and getRoot return the same root, the first typed as HorizontalScrollView
 * and the second as View for the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScrollTextBinding implements ViewBinding {

    public final int type;

    @NonNull
    public final HorizontalScrollView rootView;

    @NonNull
    public final TextView tab1;

    @NonNull
    public final TextView tab2;

    @NonNull
    public final TextView tab3;

    @NonNull
    public final TextView tab4;

    @NonNull
    public final TextView tab5;

    @NonNull
    public final TextView tab6;

    @NonNull
    public final TextView tab7;

    @NonNull
    public final TextView tab8;

    @NonNull
    public final TextView tab9;

    @NonNull
    public final TextView tab10;

    @NonNull
    public final TextView tab11;

    @NonNull
    public final TextView tab12;

    /**
     * Arguments map by position: the nth TextView after the root becomes tab n, and the int type
     * comes last.
     */
    public ScrollTextBinding(@NonNull HorizontalScrollView rootView, @NonNull TextView tab1,
                             @NonNull TextView tab2, @NonNull TextView tab3, @NonNull TextView tab4,
                             @NonNull TextView tab5, @NonNull TextView tab6, @NonNull TextView tab7,
                             @NonNull TextView tab8, @NonNull TextView tab9, @NonNull TextView tab10,
                             @NonNull TextView tab11, @NonNull TextView tab12, int type) {
        this.type = type;
        this.rootView = rootView;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.tab6 = tab6;
        this.tab7 = tab7;
        this.tab8 = tab8;
        this.tab9 = tab9;
        this.tab10 = tab10;
        this.tab11 = tab11;
        this.tab12 = tab12;
    }

    /**
     * Hands back the root with its concrete class, so scroll calls need no cast.
     */
    @NonNull
    public HorizontalScrollView getScrollView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
