/*
 * Wraps a single ProgressBar as its own root: bind checks and casts a given view, and getRoot
 * returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressBarBinding implements ViewBinding {

    @NonNull
    public final ProgressBar rootView;

    public ProgressBarBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBarBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message rootView even if the annotation is not
        // enforced; a view that is not a ProgressBar fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ProgressBarBinding((ProgressBar) rootView);
    }
}
