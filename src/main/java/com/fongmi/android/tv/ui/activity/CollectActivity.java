/*
 * Builds the search screen through PanelHost and fills the keyword list from a JSON array saved in
 * preferences. Typed searches are sent as a TaskRunnable posted on the main thread. Options-menu
 * calls go through PanelHost, and PanelHost is told when the activity is destroyed.
 */
package com.fongmi.android.tv.ui.activity;

import android.view.Window;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.PanelHost;
import app.core.TaskRunnable;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.adapter.HistoryAdapter;
import com.github.catvod.utils.Prefs;
import com.xvdizhi.mobile.R;

/**
 * The search screen with its keyword history.
 */
public class CollectActivity extends Activity {

    public final HistoryAdapter keywordAdapter = new HistoryAdapter(this);
    public PanelHost panelHost;
    private RecyclerView keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        panelHost = new PanelHost(this);
        panelHost.setContentView(R.layout.activity_collect);
        keyword = findViewById(R.id.keyword);
        // When the "keyword" preference is missing, the "[]" default leaves the list empty. Gson
        // turns the JSON array into a plain List of whatever values it holds.
        keywordAdapter.items.addAll(App.instance.gson.fromJson(Prefs.get().getString("keyword", "[]"), List.class));
        keyword.setAdapter(keywordAdapter);
        // The list is hidden while it has no keywords, and the menu is rebuilt to match.
        onKeywordCount(keywordAdapter.getItemCount());
        EditText input = findViewById(R.id.input);
        input.setOnEditorActionListener((view, actionId, event) -> {
            // Only the search action starts a search and reports the event as handled. Other
            // actions return false, so their default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(view.getText().toString());
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
    }

    public void search(String text) {
        App.post(new TaskRunnable(this, text, 18));
    }

    public void onKeywordCount(int count) {
        keyword.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        invalidateOptionsMenu();
    }

    @Override
    public void invalidateOptionsMenu() {
        // Menu refresh and open go to PanelHost rather than the framework's own panel handling.
        panelHost.invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }

    @Override
    public void openOptionsMenu() {
        panelHost.openPanel(Window.FEATURE_OPTIONS_PANEL);
    }

    @Override
    protected void onDestroy() {
        // The flag is set before super.onDestroy, so PanelHost sees the activity as gone from the
        // start of teardown.
        panelHost.destroyed = true;
        super.onDestroy();
    }
}
