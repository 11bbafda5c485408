/*
 * Wraps the root view of an included layout so it can go wherever a ViewBinding is expected, as
 * VideoActivity does for the overlay layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout: its root view.
 */
public final class OverlayBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public OverlayBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
