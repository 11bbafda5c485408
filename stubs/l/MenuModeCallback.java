// Stand-in for AppCompat: menu callback.
package l;

public interface MenuModeCallback {
    void i(MenuBuilder menu);
}
