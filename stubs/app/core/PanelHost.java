// Stand-in for appcompat's activity delegate: sub-decor, panel menus and the action-mode bar.
package app.core;

import android.view.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import menu.MenuData;
import menu.PresenterCallback;
import views.ViewAnimation;
import views.ViewSupport;
import views.WindowInsetsWrapper;

public class PanelHost {
    public final Activity activity;
    public ContextBar contextView;
    public ViewAnimation fadeAnimator;
    public PopupWindow popup;
    public LinearLayout subDecor;
    public boolean subDecorInstalled;
    public int pendingFeatures;
    public boolean invalidatePending;
    public PanelState[] panels;
    public boolean actionBarFeature = true;
    public boolean destroyed;
    public PopupDismisser actionMode;

    public PanelHost(Activity activity) {
        this.activity = activity;
    }

    public void setContentView(int layout) {
        // Builds a new sub-decor on each call and never calls onContentChanged; appcompat installs
        // its sub-decor once and inflates into its content area.
        subDecor = new LinearLayout(activity);
        subDecor.setOrientation(LinearLayout.VERTICAL);
        ViewSupport.setOnApplyWindowInsetsListener(subDecor, new DecorCallback(this));
        activity.setContentView(subDecor);
        activity.getLayoutInflater().inflate(layout, subDecor);
        subDecorInstalled = true;
    }

    public Window.Callback getWindowCallback() {
        return activity.getWindow().getCallback();
    }

    /** Feature bit 1 << id (108 wraps to 4096); one refresh is posted for all pending features. */
    public void invalidatePanelMenu(int featureId) {
        pendingFeatures |= 1 << featureId;
        if (!invalidatePending) {
            activity.getWindow().getDecorView().post(new PanelRunnable(this, 0));
            invalidatePending = true;
        }
    }

    PanelState panel(int featureId) {
        if (panels == null || panels.length <= featureId) panels = Arrays.copyOf(panels == null ? new PanelState[0] : panels, featureId + 1);
        if (panels[featureId] == null) {
            PanelState p = panels[featureId] = new PanelState();
            p.featureId = featureId;
            p.presenter = featureId == 108 ? new MenuCallback(this) : new DecorCallback(this);
            p.menu = menu(new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu(), null, p.presenter);
        }
        return panels[featureId];
    }

    /** A menu whose close() reports to the presenter; sub menus keep the root. */
    MenuData menu(Menu base, MenuData root, PresenterCallback presenter) {
        return (MenuData) Proxy.newProxyInstance(MenuData.class.getClassLoader(), new Class<?>[]{MenuData.class, SubMenu.class}, (proxy, method, args) -> {
            MenuData self = root != null ? root : (MenuData) proxy;
            switch (method.getName()) {
                case "getRootMenu":
                    return self;
                case "close":
                    presenter.onCloseMenu((MenuData) proxy, true);
                    return null;
                case "addSubMenu":
                    return menu((Menu) method.invoke(base, args), self, presenter);
                default:
                    return method.invoke(base, args);
            }
        });
    }

    public void invalidatePanel(int featureId) {
        PanelState p = panel(featureId);
        p.menu.clear();
        Window.Callback callback = getWindowCallback();
        if (callback.onCreatePanelMenu(featureId, p.menu)) callback.onPreparePanel(featureId, null, p.menu);
    }

    public void openPanel(int featureId) {
        PanelState p = panel(featureId);
        invalidatePanel(featureId);
        p.open = true;
        p.presenter.onOpenSubMenu(p.menu);
    }

    public void notifyPanelClosed(int featureId, PanelState p, MenuData m) {
        if (p != null && !p.open) return;
        if (!destroyed) getWindowCallback().onPanelClosed(featureId, m);
    }

    public void closePanel(PanelState p, boolean doCallback) {
        if (doCallback) notifyPanelClosed(p.featureId, p, p.menu);
        p.open = false;
    }

    public void closeActionMenu(MenuData m) {
        panel(108).open = false;
        if (!destroyed) getWindowCallback().onPanelClosed(108, m);
    }

    /** The inline action-mode bar takes the status-bar inset as its top padding. */
    public int updateStatusGuard(WindowInsetsWrapper insets, Rect rect) {
        if (contextView == null || popup != null || contextView.getVisibility() != View.VISIBLE) return insets.getTop();
        // Only pads the bar; appcompat sets the bar's top margin instead and shows a separate
        // status-guard view under the status bar.
        contextView.setPadding(0, insets.getTop(), 0, 0);
        return 0;
    }

    /** The bar shows in a popup (posted) or at the top of the sub-decor (faded in). */
    public void startActionMode(boolean floating) {
        // Creates a new bar on every call and takes no mode callback; appcompat first finishes any
        // running action mode and reuses one action-mode view.
        contextView = new ContextBar(activity);
        if (floating) {
            popup = new PopupWindow(contextView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            subDecor.post(new PanelRunnable(this, 1));
        } else {
            popup = null;
            subDecor.addView(contextView, 0);
            contextView.setAlpha(0f);
            fadeAnimator = ViewSupport.animate(contextView).alpha(1f);
            fadeAnimator.setListener(new AnimationCallback(1, this));
        }
        actionMode = new PopupDismisser(this);
    }

    public static class ContextBar extends LinearLayout {
        public ContextBar(Context context) {
            super(context);
        }

        public void reset() {
            removeAllViews();
        }
    }
}
