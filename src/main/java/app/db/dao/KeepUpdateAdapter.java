/*
 * Turns a Keep object into an UPDATE of its row in the Keep table, finding the row by key. Mode 0
 * produces UPDATE OR REPLACE and any other mode produces UPDATE OR ABORT. bindEntity casts to Keep
 * and calls bind, which fills eight placeholders: seven SET values, then the key for the WHERE
 * clause. KeepDao uses the mode 0 instance.
 */
package app.db.dao;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.db.AppDatabase;

import o1.EntityAdapter;
import sqlite.Statement;

public final class KeepUpdateAdapter extends EntityAdapter {
    public final int mode;

    public KeepUpdateAdapter(AppDatabase database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                // Mode 0 resolves a uniqueness conflict by deleting the conflicting rows. The
                // default branch uses OR ABORT, which makes the statement fail instead.
                return "UPDATE OR REPLACE `Keep` SET `key` = ?,`siteName` = ?,`vodName` = ?,`vodPic` = ?,`createTime` = ?,`type` = ?,`cid` = ? WHERE `key` = ?";
            default:
                return "UPDATE OR ABORT `Keep` SET `key` = ?,`siteName` = ?,`vodName` = ?,`vodPic` = ?,`createTime` = ?,`type` = ?,`cid` = ? WHERE `key` = ?";
        }
    }

    @Override
    public final void bindEntity(Statement statement, Object entity) {
        switch (this.mode) {
            case 0:
                // A non-Keep entity throws ClassCastException here.
                bind(statement, (Keep) entity);
                return;
            default:
                bind(statement, (Keep) entity);
                return;
        }
    }

    // Both modes bind the same columns; only the conflict clause of the SQL differs.
    public final void bind(Statement statement, Keep keep) {
        switch (this.mode) {
            case 0:
                // The key goes to placeholder 1 and again to placeholder 8. The WHERE clause
                // therefore finds the row by its current key, and the same key is written back
                // unchanged.
                if (keep.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, keep.getKey());
                }
                // siteName, vodName and vodPic may be null, and are then stored as NULL.
                if (keep.getSiteName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, keep.getSiteName());
                }
                if (keep.getVodName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, keep.getVodName());
                }
                if (keep.getVodPic() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, keep.getVodPic());
                }
                // createTime, type and cid are bound as integers. type is the column that the
                // KeepDeleteQuery statements filter on with 0 or 1.
                statement.bindLong(5, keep.getCreateTime());
                statement.bindLong(6, keep.getType());
                statement.bindLong(7, keep.getCid());
                // With a null key, WHERE key = NULL matches nothing, so the update changes no row.
                if (keep.getKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, keep.getKey());
                }
                return;
            default:
                // Identical to mode 0. Keep both branches and both SQL strings in step whenever
                // the Keep columns change.
                if (keep.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, keep.getKey());
                }
                if (keep.getSiteName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, keep.getSiteName());
                }
                if (keep.getVodName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, keep.getVodName());
                }
                if (keep.getVodPic() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, keep.getVodPic());
                }
                statement.bindLong(5, keep.getCreateTime());
                statement.bindLong(6, keep.getType());
                statement.bindLong(7, keep.getCid());
                if (keep.getKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, keep.getKey());
                }
                return;
        }
    }
}
