// Stand-in for AppCompat: a menu with its callback.
package l;

public class MenuBuilder {
    public MenuModeCallback callback;
}
