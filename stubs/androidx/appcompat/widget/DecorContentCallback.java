// Stand-in for appcompat: marker of the decor content's inset/menu callbacks.
package androidx.appcompat.widget;

public interface DecorContentCallback {
}
