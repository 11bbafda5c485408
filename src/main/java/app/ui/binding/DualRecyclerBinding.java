/*
 * Pairs a plain RecyclerView root with a second RecyclerView reference and a caller-chosen int
 * type. All three are set once in the constructor, and getRoot returns the root so the whole
 * layout can be attached.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {

    public final int type;

    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public DualRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView, int type) {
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
