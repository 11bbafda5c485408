/*
 * Pairs a CustomRecyclerView root with a second CustomRecyclerView reference and a caller-chosen
 * int. The constructor stores all three unchanged, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualCustomRecyclerBinding implements ViewBinding {

    public final int type;

    @NonNull
    public final CustomRecyclerView rootView;

    @NonNull
    public final CustomRecyclerView recyclerView;

    /**
     * Nothing checks whether root and recyclerView are the same view; each argument is stored as
     * given.
     */
    public DualCustomRecyclerBinding(@NonNull CustomRecyclerView rootView,
                                     @NonNull CustomRecyclerView recyclerView, int type) {
        this.type = type;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
