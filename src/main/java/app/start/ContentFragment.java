/*
 * Holds a RecyclerView backed by a SimpleAdapter, which are built together in onCreateView. It
 * passes each page of results to a TaskRunnable posted on the main thread, so callers on any
 * thread can deliver items.
 */
package app.start;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.TaskRunnable;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.adapter.SimpleAdapter;

/**
 * A paged content list: the first page replaces the items, later pages append.
 */
public class ContentFragment extends Fragment {

    public Host host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // host stays null until onCreateView runs, so page results delivered before then have no
        // list to reach.
        host = new Host(new RecyclerView(getActivity(), null));
        return host.list;
    }

    public void onPage(int page, List items) {
        // Page 1 picks a different task code than every later page number.
        App.post(new TaskRunnable(this, items, page == 1 ? 19 : 20));
    }

    public void onMore(List items) {
        // A third task code, kept apart from both of the onPage codes.
        App.post(new TaskRunnable(this, items, 21));
    }

    public static final class Host {

        public final RecyclerView list;
        public final SimpleAdapter adapter = new SimpleAdapter();

        Host(RecyclerView list) {
            this.list = list;
            list.setAdapter(adapter);
        }
    }
}
