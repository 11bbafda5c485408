/*
 * Binds a linear root around a Material TextInputLayout and its TextInputEditText, plus a
 * caller-chosen int type, so callers reach the layout and the edit field directly. The fields are
 * final and set only by the constructor, and getRoot returns the linear root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InputFieldBinding implements ViewBinding {

    public final int type;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText inputField;

    public InputFieldBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout inputLayout,
                             @NonNull TextInputEditText inputField, int type) {
        this.type = type;
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
