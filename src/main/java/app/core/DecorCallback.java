/*
 * Receives menu and window-inset events for a PanelHost and routes them back to it. Closing a menu
 * finds the host's panel whose menu is the root menu and closes it, with an extra notify step when
 * a submenu closed. Opening a root menu reports to the window callback. Inset changes are
 * rewritten so the top value matches what the host's status guard returns.
 */
package app.core;

import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.DecorContentCallback;

import android.graphics.Insets;
import insets.InsetsBuilder;
import menu.MenuData;
import menu.PresenterCallback;
import views.InsetsListener;
import views.ViewSupport;
import views.WindowInsetsWrapper;

public final class DecorCallback implements InsetsListener, DecorContentCallback, PresenterCallback {

    public final PanelHost host;

    public DecorCallback(PanelHost panelHost) {
        this.host = panelHost;
    }

    @Override
    public void onCloseMenu(MenuData menu, boolean allMenusAreClosing) {
        MenuData rootMenu = menu.getRootMenu();
        // The panel is looked up by the root menu, so a submenu finds the panel of the menu it
        // belongs to.
        boolean isSubMenu = rootMenu != menu;
        MenuData target = isSubMenu ? rootMenu : menu;
        PanelHost panelHost = this.host;
        PanelState[] panelStateArray = panelHost.panels;
        // A null panels array counts as empty, so nothing is found and nothing closes; otherwise
        // the first matching panel wins.
        int count = panelStateArray != null ? panelStateArray.length : 0;
        PanelState panelState = null;
        for (int index = 0; index < count; index++) {
            PanelState candidate = panelStateArray[index];
            if (candidate != null && candidate.menu == target) {
                panelState = candidate;
                break;
            }
        }
        if (panelState != null) {
            // For a submenu, the host is told the panel closed, with the root menu, before
            // closePanel runs with true; a root menu passes allMenusAreClosing through.
            if (isSubMenu) {
                panelHost.notifyPanelClosed(panelState.featureId, panelState, rootMenu);
                panelHost.closePanel(panelState, true);
            } else {
                panelHost.closePanel(panelState, allMenusAreClosing);
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuData menu) {
        if (menu == menu.getRootMenu() && this.host.actionBarFeature) {
            Window.Callback callback = this.host.getWindowCallback();
            // The callback is skipped once the host is destroyed; the method returns true in every
            // case.
            if (callback != null && !this.host.destroyed) {
                callback.onMenuOpened(108, menu);
            }
        }
        return true;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        int top = insets.getTop();
        int newTop = this.host.updateStatusGuard(insets, null);
        // Insets are rebuilt only when the guard changes the top, keeping left, right and bottom.
        // For example, a top of 60 with a returned 0 yields insets whose top is 0.
        if (top != newTop) {
            InsetsBuilder builder = new InsetsBuilder(insets);
            builder.impl.setSystemWindowInsets(Insets.of(insets.getLeft(), newTop, insets.getRight(), insets.getBottom()));
            insets = builder.build();
        }
        return ViewSupport.onApplyWindowInsets(view, insets);
    }
}
