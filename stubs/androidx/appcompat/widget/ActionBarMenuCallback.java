// Stand-in for appcompat: marker of the action-bar menu callbacks.
package androidx.appcompat.widget;

public interface ActionBarMenuCallback {
}
