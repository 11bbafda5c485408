package app.db.dao;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase;

import o1.EntityAdapter;
import sqlite.Statement;

/**
 * Mode 0 yields UPDATE OR REPLACE and any other mode yields UPDATE OR ABORT, both matching rows by
 * `key`.
 */
public final class HistoryUpdateAdapter extends EntityAdapter {
    public final int mode;

    public HistoryUpdateAdapter(AppDatabase database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String e() {
        switch (this.mode) {
            case 0:
                // Under REPLACE, changing `key` onto a value another row already uses deletes that
                // other row instead of failing.
                return "UPDATE OR REPLACE `History` SET `key` = ?,`vodPic` = ?,`vodName` = ?,`vodFlag` = ?,`vodRemarks` = ?,`episodeUrl` = ?,`revSort` = ?,`revPlay` = ?,`createTime` = ?,`opening` = ?,`ending` = ?,`position` = ?,`duration` = ?,`speed` = ?,`player` = ?,`scale` = ?,`cid` = ? WHERE `key` = ?";
            default:
                return "UPDATE OR ABORT `History` SET `key` = ?,`vodPic` = ?,`vodName` = ?,`vodFlag` = ?,`vodRemarks` = ?,`episodeUrl` = ?,`revSort` = ?,`revPlay` = ?,`createTime` = ?,`opening` = ?,`ending` = ?,`position` = ?,`duration` = ?,`speed` = ?,`player` = ?,`scale` = ?,`cid` = ? WHERE `key` = ?";
        }
    }

    @Override
    public final void h(Statement statement, Object entity) {
        switch (this.mode) {
            case 0:
                bind(statement, (History) entity);
                return;
            default:
                bind(statement, (History) entity);
                return;
        }
    }

    // Both modes bind the same columns; only the conflict clause of the SQL differs.
    public final void bind(Statement statement, History history) {
        switch (this.mode) {
            case 0:
                // A null key binds SQL NULL, and `key` = NULL matches no row, so such an update
                // changes nothing.
                if (history.getKey() == null) {
                    statement.I(1);
                } else {
                    statement.f(1, history.getKey());
                }
                if (history.getVodPic() == null) {
                    statement.I(2);
                } else {
                    statement.f(2, history.getVodPic());
                }
                if (history.getVodName() == null) {
                    statement.I(3);
                } else {
                    statement.f(3, history.getVodName());
                }
                if (history.getVodFlag() == null) {
                    statement.I(4);
                } else {
                    statement.f(4, history.getVodFlag());
                }
                if (history.getVodRemarks() == null) {
                    statement.I(5);
                } else {
                    statement.f(5, history.getVodRemarks());
                }
                if (history.getEpisodeUrl() == null) {
                    statement.I(6);
                } else {
                    statement.f(6, history.getEpisodeUrl());
                }
                // Booleans are stored as integers: true binds 1 and false binds 0.
                statement.v(7, history.isRevSort() ? 1L : 0L);
                statement.v(8, history.isRevPlay() ? 1L : 0L);
                statement.v(9, history.getCreateTime());
                statement.v(10, history.getOpening());
                statement.v(11, history.getEnding());
                statement.v(12, history.getPosition());
                statement.v(13, history.getDuration());
                // Speed is the only column bound through r rather than v, unlike the integer
                // columns around it.
                statement.r(14, history.getSpeed());
                statement.v(15, history.getPlayer());
                statement.v(16, history.getScale());
                statement.v(17, history.getCid());
                // Parameter 18 is the WHERE value; it repeats the key from parameter 1, so a row
                // is matched by its current key.
                if (history.getKey() == null) {
                    statement.I(18);
                } else {
                    statement.f(18, history.getKey());
                }
                return;
            default:
                if (history.getKey() == null) {
                    statement.I(1);
                } else {
                    statement.f(1, history.getKey());
                }
                if (history.getVodPic() == null) {
                    statement.I(2);
                } else {
                    statement.f(2, history.getVodPic());
                }
                if (history.getVodName() == null) {
                    statement.I(3);
                } else {
                    statement.f(3, history.getVodName());
                }
                if (history.getVodFlag() == null) {
                    statement.I(4);
                } else {
                    statement.f(4, history.getVodFlag());
                }
                if (history.getVodRemarks() == null) {
                    statement.I(5);
                } else {
                    statement.f(5, history.getVodRemarks());
                }
                if (history.getEpisodeUrl() == null) {
                    statement.I(6);
                } else {
                    statement.f(6, history.getEpisodeUrl());
                }
                statement.v(7, history.isRevSort() ? 1L : 0L);
                statement.v(8, history.isRevPlay() ? 1L : 0L);
                statement.v(9, history.getCreateTime());
                statement.v(10, history.getOpening());
                statement.v(11, history.getEnding());
                statement.v(12, history.getPosition());
                statement.v(13, history.getDuration());
                statement.r(14, history.getSpeed());
                statement.v(15, history.getPlayer());
                statement.v(16, history.getScale());
                statement.v(17, history.getCid());
                if (history.getKey() == null) {
                    statement.I(18);
                } else {
                    statement.f(18, history.getKey());
                }
                return;
        }
    }
}
