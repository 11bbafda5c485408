// Stand-in for appcompat's MenuBuilder: a menu that knows its root menu.
package menu;

import android.view.Menu;

public interface MenuData extends Menu {
    MenuData getRootMenu();
}
