/*
 * Measures the size of the cache directory on the serial background executor each time the
 * fragment resumes. It then posts the formatted size back to the TextView on the main thread.
 */
package cache;

import android.app.Fragment;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.emoji2.text.ValueSink;

import java.io.File;

import app.core.TaskRunnable;
import com.fongmi.android.tv.App;

/**
 * Shows the size of the app's cache.
 */
public class CacheFragment extends Fragment {

    public TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return text = new TextView(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        App.execute(new TaskRunnable(this, new ValueSink() {
            @Override
            public void accept(Object size) {
                // The size arrives boxed as an Object, matching getCache, and is formatted and set
                // on the main thread.
                App.post(() -> text.setText(Formatter.formatFileSize(getActivity(), (Long) size)));
            }
        }, 17));
    }

    public Object getCache() {
        return size(getActivity().getCacheDir());
    }

    /**
     * listFiles returns null for a plain file, which ends the recursion with that file's length. A
     * directory returns the sum of its children, so a folder holding files of 100 and 250 bytes
     * plus an empty subfolder gives 350.
     */
    private static long size(File file) {
        File[] files = file.listFiles();
        if (files == null) return file.length();
        long size = 0;
        for (File child : files) size += size(child);
        return size;
    }
}
