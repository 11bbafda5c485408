package app.db.dao;

import com.fongmi.android.tv.bean.AppConfig;
import com.fongmi.android.tv.db.AppDatabase;

import o1.EntityAdapter;
import sqlite.Statement;

/**
 * AppConfig rows are matched by `id`; mode 0 uses OR REPLACE and any other mode OR ABORT.
 */
public final class AppConfigUpdateAdapter extends EntityAdapter {
    public final int mode;

    public AppConfigUpdateAdapter(AppDatabase database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        // Mode 0 replaces a row that clashes on id; any other mode aborts the statement on such a
        // conflict.
        switch (this.mode) {
            case 0:
                return "UPDATE OR REPLACE `AppConfig` SET `id` = ?,`type` = ?,`url` = ?,`time` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `AppConfig` SET `id` = ?,`type` = ?,`url` = ?,`time` = ? WHERE `id` = ?";
        }
    }

    // Both modes bind the same columns; parameter 5 is the WHERE id and repeats parameter 1.
    @Override
    public final void bindEntity(Statement statement, Object entity) {
        AppConfig config = (AppConfig) entity;
        statement.bindLong(1, config.id);
        statement.bindLong(2, config.type);
        // url is a nullable column, so a null url is stored as SQL NULL.
        if (config.url == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, config.url);
        }
        statement.bindLong(4, config.time);
        statement.bindLong(5, config.id);
    }
}
