/*
 * Forwards action-menu events to a PanelHost: closing hands the menu to closeActionMenu, and
 * opening any submenu reports feature 108 to the window callback when one is set, always returning
 * true.
 */
package app.core;

import android.view.Window;

import androidx.appcompat.widget.ActionBarMenuCallback;

import menu.MenuData;
import menu.PresenterCallback;

public final class MenuCallback implements ActionBarMenuCallback, PresenterCallback {

    public final PanelHost host;

    public MenuCallback(PanelHost panelHost) {
        this.host = panelHost;
    }

    @Override
    public void onCloseMenu(MenuData menu, boolean allMenusAreClosing) {
        host.closeActionMenu(menu);
    }

    @Override
    public boolean onOpenSubMenu(MenuData menu) {
        Window.Callback callback = host.getWindowCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }
}
