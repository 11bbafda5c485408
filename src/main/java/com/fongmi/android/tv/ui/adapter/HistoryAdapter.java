package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of search keywords; listener is the screen that owns the history.
 */
public class HistoryAdapter extends RecyclerView.Adapter {

    public final List items = new ArrayList();
    public final Object listener;

    public HistoryAdapter(Object listener) {
        this.listener = listener;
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
