/*
 * Turns a History object into an UPDATE of its row in the History table, finding the row by its
 * key. createQuery picks the statement by mode: 0 gives UPDATE OR REPLACE and any other value
 * gives UPDATE OR ABORT. bindEntity casts the entity and passes it to bind, which fills the 18
 * placeholders in the order the SQL lists them. HistoryDao uses the mode 0 instance for its update
 * method.
 */
package app.db.dao;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase;

import o1.EntityAdapter;
import sqlite.Statement;

public final class HistoryUpdateAdapter extends EntityAdapter {
    public final int mode;

    public HistoryUpdateAdapter(AppDatabase database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                // With OR REPLACE, if the new values would break a uniqueness constraint, SQLite
                // deletes the conflicting rows and completes the update instead of failing.
                return "UPDATE OR REPLACE `History` SET `key` = ?,`vodPic` = ?,`vodName` = ?,`vodFlag` = ?,`vodRemarks` = ?,`episodeUrl` = ?,`revSort` = ?,`revPlay` = ?,`createTime` = ?,`opening` = ?,`ending` = ?,`position` = ?,`duration` = ?,`speed` = ?,`player` = ?,`scale` = ?,`cid` = ? WHERE `key` = ?";
            default:
                // With OR ABORT, a constraint conflict stops this statement, undoes its own
                // changes and raises an error. Earlier statements in the same transaction are left
                // in place.
                return "UPDATE OR ABORT `History` SET `key` = ?,`vodPic` = ?,`vodName` = ?,`vodFlag` = ?,`vodRemarks` = ?,`episodeUrl` = ?,`revSort` = ?,`revPlay` = ?,`createTime` = ?,`opening` = ?,`ending` = ?,`position` = ?,`duration` = ?,`speed` = ?,`player` = ?,`scale` = ?,`cid` = ? WHERE `key` = ?";
        }
    }

    @Override
    public final void bindEntity(Statement statement, Object entity) {
        switch (this.mode) {
            case 0:
                // An entity that is not a History fails the cast with ClassCastException before
                // anything is bound.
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
                // Placeholder 1 holds the new key value. The same key is bound again at
                // placeholder 18, so this update never changes the key itself.
                if (history.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, history.getKey());
                }
                // Each nullable string column gets an explicit bindNull when its getter returns
                // null, rather than a string bind.
                if (history.getVodPic() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, history.getVodPic());
                }
                if (history.getVodName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, history.getVodName());
                }
                if (history.getVodFlag() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, history.getVodFlag());
                }
                if (history.getVodRemarks() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, history.getVodRemarks());
                }
                if (history.getEpisodeUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, history.getEpisodeUrl());
                }
                // Booleans are stored as integers, true as 1 and false as 0. For example, revSort
                // true and revPlay false bind 1 and 0.
                statement.bindLong(7, history.isRevSort() ? 1L : 0L);
                statement.bindLong(8, history.isRevPlay() ? 1L : 0L);
                // createTime, opening, ending, position and duration are bound as 64-bit integers,
                // with the getter values stored unchanged in whatever units they carry.
                statement.bindLong(9, history.getCreateTime());
                statement.bindLong(10, history.getOpening());
                statement.bindLong(11, history.getEnding());
                statement.bindLong(12, history.getPosition());
                statement.bindLong(13, history.getDuration());
                // Speed is the only column bound through bindDouble rather than bindLong, unlike the integer
                // columns around it.
                statement.bindDouble(14, history.getSpeed());
                // player, scale and cid are stored as the getters return them. cid is also the
                // column the HistoryDeleteQuery statements filter on.
                statement.bindLong(15, history.getPlayer());
                statement.bindLong(16, history.getScale());
                statement.bindLong(17, history.getCid());
                // Placeholder 18 feeds WHERE key = ?. A null key binds NULL, and since key = NULL
                // is never true in SQL, no row is updated.
                if (history.getKey() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, history.getKey());
                }
                return;
            default:
                // Binds the same values as mode 0, placeholder for placeholder. Adding or changing
                // a column means editing both branches and both SQL strings together.
                if (history.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, history.getKey());
                }
                if (history.getVodPic() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, history.getVodPic());
                }
                if (history.getVodName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, history.getVodName());
                }
                if (history.getVodFlag() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, history.getVodFlag());
                }
                if (history.getVodRemarks() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, history.getVodRemarks());
                }
                if (history.getEpisodeUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, history.getEpisodeUrl());
                }
                statement.bindLong(7, history.isRevSort() ? 1L : 0L);
                statement.bindLong(8, history.isRevPlay() ? 1L : 0L);
                statement.bindLong(9, history.getCreateTime());
                statement.bindLong(10, history.getOpening());
                statement.bindLong(11, history.getEnding());
                statement.bindLong(12, history.getPosition());
                statement.bindLong(13, history.getDuration());
                statement.bindDouble(14, history.getSpeed());
                statement.bindLong(15, history.getPlayer());
                statement.bindLong(16, history.getScale());
                statement.bindLong(17, history.getCid());
                if (history.getKey() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, history.getKey());
                }
                return;
        }
    }
}
