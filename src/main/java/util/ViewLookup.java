package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view by id among the children of a binding's root.
 */
public final class ViewLookup {

    public static View findChildViewById(int id, View root) {
        // The root itself is never matched, only views under its direct children. A root that is
        // not a ViewGroup gives null.
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Children are searched in order, and the first match wins.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
