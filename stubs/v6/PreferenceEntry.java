// Stand-in for the measurement library: one preference entry.
package v6;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PreferenceEntry {
    final SharedPreferences p;
    final String k;

    public PreferenceEntry(SharedPreferences p, String k) {
        this.p = p;
        this.k = k;
    }

    public long get() {
        return p.getLong(k, 0);
    }

    public void set(long v) {
        p.edit().putLong(k, v).apply();
    }

    public void set(boolean v) {
        p.edit().putBoolean(k, v).apply();
    }

    public Bundle getBundle() {
        Bundle b = new Bundle();
        try {
            JSONObject o = new JSONObject(p.getString(k, "{}"));
            for (Iterator<String> i = o.keys(); i.hasNext(); ) {
                String n = i.next();
                b.putString(n, o.getString(n));
            }
        } catch (JSONException ignored) {
        }
        return b;
    }
}
