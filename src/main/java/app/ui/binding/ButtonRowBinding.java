/*
 * Holds final references to one row's views: a linear root with two image views and a Material
 * button. The constructor stores them as given along with a caller-chosen int, and getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {

    /**
     * Kept exactly as the caller passed it; nothing here checks its range or ties it to the views.
     */
    public final int type;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MaterialButton button;

    public ButtonRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                            @NonNull ImageView iconView, @NonNull MaterialButton button, int type) {
        this.type = type;
        this.rootView = rootView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
