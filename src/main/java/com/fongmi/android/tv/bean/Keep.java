package com.fongmi.android.tv.bean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.core.TaskRunnable;
import app.db.dao.KeepDao;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.db.AppDatabase;

// Row of table Keep: type 0 rows belong to a config (cid), type 1 rows are matched by key alone.
public class Keep {
    public String key;
    public String siteName;
    public String vodName;
    public String vodPic;
    public long createTime;
    public int type;
    public int cid;

    public String getKey() {
        return key;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public int getCid() {
        return cid;
    }

    // A favourites list arrived from elsewhere: merge it into list off the main thread.
    public static void sync(List list, List other) {
        App.execute(new TaskRunnable(list, other, 14));
    }

    // Adds and saves each item of other whose key is not in list yet.
    public static void merge(List list, List other) {
        KeepDao dao = new KeepDao(AppDatabase.get());
        Set<String> keys = new HashSet<>();
        // Keys already in list; keys.add returning false also drops duplicates within other, so
        // only the first item per key is kept.
        for (Object item : list) keys.add(((Keep) item).key);
        for (Object item : other) {
            if (keys.add(((Keep) item).key)) {
                list.add(item);
                // OR IGNORE skips a key already in the table even if list lacks it, so list and
                // table can differ.
                dao.insert(item);
            }
        }
    }
}
