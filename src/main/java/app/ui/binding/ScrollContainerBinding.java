/*
 * Binds one of several layouts that share a primary view, a secondary view and an icon view, with
 * type recording the root's class. The general constructor takes any ViewGroup and a chosen type.
 * The second constructor fixes type to 2 and requires a LinearLayout root, a ShapeableImageView
 * icon and two TextViews. getRoot picks its cast from type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ScrollContainerBinding implements ViewBinding {

    // Selects which layout this binding wraps; decides the root view's type.
    public final int type;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View primaryView;

    @NonNull
    public final View secondaryView;

    @NonNull
    public final View iconView;

    /**
     * Nothing ties type to the root's real class, so a mismatch only surfaces later as
     * ClassCastException in getRoot.
     */
    public ScrollContainerBinding(@NonNull ViewGroup rootView, @NonNull View primaryView,
                                  @NonNull View secondaryView, @NonNull View iconView, int type) {
        this.type = type;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
    }

    /**
     * Casts without looking at type, so it succeeds only when the root really is a LinearLayout,
     * as for types 0 to 2.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return (LinearLayout) rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // For example, type 3 returns the root as NestedScrollView, while type 5 or -1 falls to
        // default and needs a SwipeRefreshLayout root.
        switch (type) {
            case 0:
            case 1:
            case 2:
                return getRootLayout();
            case 3:
                return (NestedScrollView) rootView;
            default:
                return (SwipeRefreshLayout) rootView;
        }
    }

    public ScrollContainerBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView iconView,
                                  @NonNull TextView primaryView, @NonNull TextView secondaryView) {
        this.type = 2;
        this.rootView = rootView;
        this.iconView = iconView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
