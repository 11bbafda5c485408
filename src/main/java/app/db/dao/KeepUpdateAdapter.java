package app.db.dao;

import com.fongmi.android.tv.bean.Keep2;
import com.fongmi.android.tv.db.AppDatabase;

import o1.e_2;
import s1.h_2;

/**
 * Mode 0 yields UPDATE OR REPLACE and other modes UPDATE OR ABORT, matching rows by `key`.
 */
public final class KeepUpdateAdapter extends e_2 {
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
    public final void h(h_2 statement, Object entity) {
        switch (this.mode) {
            case 0:
                bind(statement, (Keep2) entity);
                return;
            default:
                bind(statement, (Keep2) entity);
                return;
        }
    }

    // Both modes bind the same columns; only the conflict clause of the SQL differs.
    public final void bind(h_2 statement, Keep2 keep2) {
        switch (this.mode) {
            case 0:
                if (keep2.getKey() == null) {
                    statement.I(1);
                } else {
                    statement.f(1, keep2.getKey());
                }
                if (keep2.getSiteName() == null) {
                    statement.I(2);
                } else {
                    statement.f(2, keep2.getSiteName());
                }
                if (keep2.getVodName() == null) {
                    statement.I(3);
                } else {
                    statement.f(3, keep2.getVodName());
                }
                if (keep2.getVodPic() == null) {
                    statement.I(4);
                } else {
                    statement.f(4, keep2.getVodPic());
                }
                // createTime, type and cid are bound unconditionally, so these getters never
                // produce SQL NULL here.
                statement.v(5, keep2.getCreateTime());
                statement.v(6, keep2.getType());
                statement.v(7, keep2.getCid());
                // A null key matches no row through `key` = NULL, so the update has no effect.
                if (keep2.getKey() == null) {
                    statement.I(8);
                } else {
                    statement.f(8, keep2.getKey());
                }
                return;
            default:
                if (keep2.getKey() == null) {
                    statement.I(1);
                } else {
                    statement.f(1, keep2.getKey());
                }
                if (keep2.getSiteName() == null) {
                    statement.I(2);
                } else {
                    statement.f(2, keep2.getSiteName());
                }
                if (keep2.getVodName() == null) {
                    statement.I(3);
                } else {
                    statement.f(3, keep2.getVodName());
                }
                if (keep2.getVodPic() == null) {
                    statement.I(4);
                } else {
                    statement.f(4, keep2.getVodPic());
                }
                statement.v(5, keep2.getCreateTime());
                statement.v(6, keep2.getType());
                statement.v(7, keep2.getCid());
                if (keep2.getKey() == null) {
                    statement.I(8);
                } else {
                    statement.f(8, keep2.getKey());
                }
                return;
        }
    }
}
