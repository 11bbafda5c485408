/*
 * Keeps its own copy of the items and builds one TextView per position showing String.valueOf of
 * that item, so a null item shows as the text null.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows showing each item's text.
 */
public class SimpleAdapter extends RecyclerView.Adapter {

    public final List items = new ArrayList();

    /**
     * Replaces the contents of the same final list in place, then asks RecyclerView to redraw
     * every row.
     */
    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public View onCreateView(ViewGroup parent, int position) {
        TextView view = new TextView(parent.getContext());
        view.setText(String.valueOf(items.get(position)));
        return view;
    }
}
