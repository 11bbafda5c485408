/*
 * Holds a TextView root, a timeText TextView and a caller-chosen int type. The fields are final
 * and set once by the constructor, and getRoot returns the root TextView unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {

    public final int type;

    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView timeText;

    public DualTextBinding(@NonNull TextView rootView, @NonNull TextView timeText, int type) {
        this.type = type;
        this.rootView = rootView;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
