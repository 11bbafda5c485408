// Own code: the preference report (load, reportValue) that app.core.TaskRunnable 12 runs, on a string preference
// of the measurement client (get, set).
package com.bumptech.glide;

import android.content.SharedPreferences;

import app.core.TaskRunnable;
import callback.LoadCallback;
import com.fongmi.android.tv.App;
import config.ErrorRunnable;
import config.ResultRunnable;

public class StringPreference {
    final SharedPreferences p;
    final String k;

    public StringPreference(SharedPreferences p, String k) {
        this.p = p;
        this.k = k;
    }

    public String get() {
        // null means unset; reportValue reports that as an error.
        return p.getString(k, null);
    }

    public void set(String v) {
        // apply writes in the background, so a failed write is not reported here.
        p.edit().putString(k, v).apply();
    }

    public void load(LoadCallback callback) {
        App.execute(new TaskRunnable(this, callback, 12));
    }

    /** Reads the value and reports it as a message, then success; unset is an error. */
    public void reportValue(LoadCallback callback) {
        String value = get();
        if (value == null) {
            // Only the error is posted here; success never follows it.
            App.post(new ErrorRunnable(callback, new IllegalStateException(k + " is not set"), 3));
            return;
        }
        // Both are posted to the main handler in order, so the message arrives before success.
        App.post(new TaskRunnable(callback, value, 25));
        App.post(new ResultRunnable(callback, 5));
    }
}
