package com.fongmi.android.tv.bean;

import android.database.Cursor;

import app.db.dao.AppConfigDao;
import com.fongmi.android.tv.db.AppDatabase;
import sqlite.SimpleQuery;

// A config source (type 2: wallpaper) and when it was last used; id 0 means not saved yet.
public class AppConfig {
    public int id;
    public int type;
    public String url;
    public long time;

    // The saved entry of this type and url, or a new one.
    public static AppConfig create(int type, String url) {
        AppConfig item = new AppConfig();
        item.type = type;
        item.url = url;
        // Only the first match is used; with none, id and time stay 0.
        try (Cursor cursor = AppDatabase.get().query(new SimpleQuery("SELECT id, time FROM AppConfig WHERE type = ? AND url = ?", String.valueOf(type), url), null)) {
            if (cursor.moveToFirst()) {
                item.id = cursor.getInt(0);
                item.time = cursor.getLong(1);
            }
        }
        return item;
    }

    // Saves the entry as the last used one.
    public void update() {
        time = System.currentTimeMillis();
        AppConfigDao dao = new AppConfigDao(AppDatabase.get());
        // The id from the insert is kept, so the next update saves this row instead of inserting
        // again.
        if (id == 0) id = dao.insert(this).intValue();
        else dao.save(this);
    }
}
