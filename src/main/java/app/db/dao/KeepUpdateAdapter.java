package app.db.dao;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.db.AppDatabase;

import o1.EntityAdapter;
import sqlite.Statement;

/**
 * Mode 0 yields UPDATE OR REPLACE and other modes UPDATE OR ABORT, matching rows by `key`.
 */
public final class KeepUpdateAdapter extends EntityAdapter {
    public final int mode;

    public KeepUpdateAdapter(AppDatabase database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String e() {
        switch (this.mode) {
            case 0:
                return "UPDATE OR REPLACE `Keep` SET `key` = ?,`siteName` = ?,`vodName` = ?,`vodPic` = ?,`createTime` = ?,`type` = ?,`cid` = ? WHERE `key` = ?";
            default:
                return "UPDATE OR ABORT `Keep` SET `key` = ?,`siteName` = ?,`vodName` = ?,`vodPic` = ?,`createTime` = ?,`type` = ?,`cid` = ? WHERE `key` = ?";
        }
    }

    @Override
    public final void h(Statement statement, Object entity) {
        switch (this.mode) {
            case 0:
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
                if (keep.getKey() == null) {
                    statement.I(1);
                } else {
                    statement.f(1, keep.getKey());
                }
                if (keep.getSiteName() == null) {
                    statement.I(2);
                } else {
                    statement.f(2, keep.getSiteName());
                }
                if (keep.getVodName() == null) {
                    statement.I(3);
                } else {
                    statement.f(3, keep.getVodName());
                }
                if (keep.getVodPic() == null) {
                    statement.I(4);
                } else {
                    statement.f(4, keep.getVodPic());
                }
                // createTime, type and cid are bound unconditionally, so these getters never
                // produce SQL NULL here.
                statement.v(5, keep.getCreateTime());
                statement.v(6, keep.getType());
                statement.v(7, keep.getCid());
                // A null key matches no row through `key` = NULL, so the update has no effect.
                if (keep.getKey() == null) {
                    statement.I(8);
                } else {
                    statement.f(8, keep.getKey());
                }
                return;
            default:
                if (keep.getKey() == null) {
                    statement.I(1);
                } else {
                    statement.f(1, keep.getKey());
                }
                if (keep.getSiteName() == null) {
                    statement.I(2);
                } else {
                    statement.f(2, keep.getSiteName());
                }
                if (keep.getVodName() == null) {
                    statement.I(3);
                } else {
                    statement.f(3, keep.getVodName());
                }
                if (keep.getVodPic() == null) {
                    statement.I(4);
                } else {
                    statement.f(4, keep.getVodPic());
                }
                statement.v(5, keep.getCreateTime());
                statement.v(6, keep.getType());
                statement.v(7, keep.getCid());
                if (keep.getKey() == null) {
                    statement.I(8);
                } else {
                    statement.f(8, keep.getKey());
                }
                return;
        }
    }
}
