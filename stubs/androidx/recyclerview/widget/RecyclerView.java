// Stand-in for androidx RecyclerView: a vertical list with one child view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        fill();
    }

    void fill() {
        removeAllViews();
        // Creates a view for every item, unlike RecyclerView, which binds and recycles only the
        // rows on screen.
        for (int i = 0; i < adapter.getItemCount(); i++) addView(adapter.onCreateView(this, i));
    }

    /** Any change rebuilds the attached list's rows. */
    public abstract static class Adapter {
        RecyclerView view;

        public abstract int getItemCount();

        public abstract View onCreateView(ViewGroup parent, int position);

        public final void notifyDataSetChanged() {
            if (view != null) view.fill();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            notifyDataSetChanged();
        }
    }
}
