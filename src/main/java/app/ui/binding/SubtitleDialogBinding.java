/*
 * inflate builds a binding from the subtitle dialog layout, while the public constructor takes
 * views the caller already holds and a chosen type. Either way, getRoot returns the linear root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.xvdizhi.mobile.R;

import util.ViewLookup;

public final class SubtitleDialogBinding implements ViewBinding {

    public final int type;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Slider slider;

    public SubtitleDialogBinding(@NonNull LinearLayout rootView, @NonNull Slider slider, int type) {
        this.type = type;
        this.rootView = rootView;
        this.slider = slider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SubtitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        View root = inflater.inflate(R.layout.dialog_subtitle, null, false);
        Slider slider = (Slider) ViewLookup.findChildViewById(R.id.slider, root);
        // Fails at once, naming the missing ID's resource, instead of returning a binding whose
        // slider is null.
        if (slider == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(R.id.slider));
        }
        // The root is cast to LinearLayout, and type is fixed to 1 for bindings made this way.
        return new SubtitleDialogBinding((LinearLayout) root, slider, 1);
    }
}
