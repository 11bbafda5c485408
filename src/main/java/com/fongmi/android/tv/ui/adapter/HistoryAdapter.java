package com.fongmi.android.tv.ui.adapter;

/**
 * Rows of search keywords; listener is the screen that owns the history.
 */
public class HistoryAdapter extends SimpleAdapter {

    /**
     * Set once at construction; the rows themselves come from the items inherited from
     * SimpleAdapter.
     */
    public final Object listener;

    public HistoryAdapter(Object listener) {
        this.listener = listener;
    }
}
