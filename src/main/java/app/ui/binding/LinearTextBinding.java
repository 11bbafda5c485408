/*
 * Wraps a linear root and one TextView named originValue, together with a caller-chosen int type.
 * The constructor stores each reference once, and getRoot returns the root so the whole layout can
 * be shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {

    public final int type;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView originValue;

    public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull TextView originValue, int type) {
        this.type = type;
        this.rootView = rootView;
        this.originValue = originValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
