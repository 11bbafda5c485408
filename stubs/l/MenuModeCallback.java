// Stand-in for AppCompat: menu callback.
package l;

public interface MenuModeCallback {
    void onMenuModeChange(MenuBuilder menu);
}
