// Stand-in for appcompat's MenuPresenter.Callback: d = menu closed, j = (sub)menu opened.
package menu;

public interface PresenterCallback {
    void onCloseMenu(MenuData menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuData menu);
}
