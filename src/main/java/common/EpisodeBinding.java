/*
 * Wraps a root view that is already inflated so it can be passed around as a ViewBinding; getRoot
 * returns that same view.
 */
package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout: its root view.
 */
public final class EpisodeBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public EpisodeBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
