/*
 * Binds one row of five entity types into an insert statement picked by mode. The caller gets the
 * SQL from createQuery and then calls bindEntity once per row, and both methods switch on the same
 * mode, so they must stay in step case by case. Each statement uses OR IGNORE, so rows whose
 * primary key is already stored are skipped. Text and nullable Integer values go in as SQL NULL
 * when absent, and booleans go in as 1 or 0.
 */
package app.db.dao;

import com.fongmi.android.tv.bean.AppConfig;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.db.AppDatabase;

import o1.EntityAdapter;
import sqlite.Statement;

/**
 * Mode 1 inserts AppConfig, 2 History, 3 Keep, 4 Live and any other mode Site rows, all with OR
 * IGNORE, so a row whose key is taken is skipped and the insert reports -1.
 */
public final class InsertAdapter extends EntityAdapter {
    /**
     * The mode is fixed when the adapter is built. Any value other than 1 to 4 falls to the Site
     * case, so a non-Site entity given such a mode fails its cast in bindEntity.
     */
    public final int mode;

    public InsertAdapter(AppDatabase database, int mode) {
        super(database, 1);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 1:
                // nullif(?, 0) turns an unsaved id of 0 into NULL, so the AUTOINCREMENT key
                // assigns a fresh id. For example, id 0 becomes NULL and then the next id, while
                // id 7 stays 7 and is ignored if row 7 already exists.
                return "INSERT OR IGNORE INTO `AppConfig` (`id`,`type`,`url`,`time`) VALUES (nullif(?, 0),?,?,?)";
            case 2:
                // Seventeen placeholders in table column order; case 2 of bindEntity fills indexes
                // 1 to 17 in this same order, so a new column needs both edited together.
                return "INSERT OR IGNORE INTO `History` (`key`,`vodPic`,`vodName`,`vodFlag`,`vodRemarks`,`episodeUrl`,`revSort`,`revPlay`,`createTime`,`opening`,`ending`,`position`,`duration`,`speed`,`player`,`scale`,`cid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `Keep` (`key`,`siteName`,`vodName`,`vodPic`,`createTime`,`type`,`cid`) VALUES (?,?,?,?,?,?,?)";
            case 4:
                // Live is keyed by name, so a second row with a stored name is dropped by OR
                // IGNORE.
                return "INSERT OR IGNORE INTO `Live` (`name`,`boot`,`pass`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `Site` (`key`,`searchable`,`changeable`) VALUES (?,?,?)";
        }
    }

    // Each mode binds the columns of its update adapter, without the WHERE value.
    @Override
    public final void bindEntity(Statement statement, Object entity) {
        // Parameter indexes start at 1 and follow the column lists in createQuery for the same
        // mode.
        switch (this.mode) {
            case 1:
                {
                    AppConfig config = (AppConfig) entity;
                    // The raw id is bound, 0 included; the nullif in the SQL decides whether it
                    // becomes a new key.
                    statement.bindLong(1, config.id);
                    statement.bindLong(2, config.type);
                    bind(statement, 3, config.url);
                    statement.bindLong(4, config.time);
                    return;
                }
            case 2:
                {
                    History history = (History) entity;
                    bind(statement, 1, history.getKey());
                    bind(statement, 2, history.getVodPic());
                    bind(statement, 3, history.getVodName());
                    bind(statement, 4, history.getVodFlag());
                    bind(statement, 5, history.getVodRemarks());
                    bind(statement, 6, history.getEpisodeUrl());
                    // The History columns for these flags are INTEGER NOT NULL, so true is stored
                    // as 1 and false as 0.
                    statement.bindLong(7, history.isRevSort() ? 1L : 0L);
                    statement.bindLong(8, history.isRevPlay() ? 1L : 0L);
                    statement.bindLong(9, history.getCreateTime());
                    statement.bindLong(10, history.getOpening());
                    statement.bindLong(11, history.getEnding());
                    statement.bindLong(12, history.getPosition());
                    statement.bindLong(13, history.getDuration());
                    // The float speed is widened to double to bind into the REAL speed column.
                    statement.bindDouble(14, history.getSpeed());
                    statement.bindLong(15, history.getPlayer());
                    statement.bindLong(16, history.getScale());
                    statement.bindLong(17, history.getCid());
                    return;
                }
            case 3:
                {
                    Keep keep = (Keep) entity;
                    bind(statement, 1, keep.getKey());
                    bind(statement, 2, keep.getSiteName());
                    bind(statement, 3, keep.getVodName());
                    bind(statement, 4, keep.getVodPic());
                    statement.bindLong(5, keep.getCreateTime());
                    statement.bindLong(6, keep.getType());
                    statement.bindLong(7, keep.getCid());
                    return;
                }
            case 4:
                {
                    Live live = (Live) entity;
                    bind(statement, 1, live.getName());
                    statement.bindLong(2, live.isBoot() ? 1L : 0L);
                    statement.bindLong(3, live.isPass() ? 1L : 0L);
                    return;
                }
            default:
                {
                    Site site = (Site) entity;
                    bind(statement, 1, site.getKey());
                    // The Site columns accept NULL. intValue is only called after the null check,
                    // which avoids an unboxing NullPointerException.
                    if (site.getSearchable() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindLong(2, site.getSearchable().intValue());
                    }
                    if (site.getChangeable() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindLong(3, site.getChangeable().intValue());
                    }
                    return;
                }
        }
    }

    // Null text binds SQL NULL.
    private static void bind(Statement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
