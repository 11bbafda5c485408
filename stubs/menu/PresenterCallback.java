// Stand-in for appcompat's MenuPresenter.Callback: d = menu closed, j = (sub)menu opened.
package menu;

public interface PresenterCallback {
    void d(MenuData menu, boolean allMenusAreClosing);

    boolean j(MenuData menu);
}
