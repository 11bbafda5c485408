// Stand-in for appcompat's PanelFeatureState: one panel's menu, its presenter callback and open flag.
package app.core;

import menu.MenuData;
import menu.PresenterCallback;

public class PanelState {
    public int featureId;
    public MenuData menu;
    public PresenterCallback presenter;
    public boolean open;
}
