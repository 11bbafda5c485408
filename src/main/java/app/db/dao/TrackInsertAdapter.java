/*
 * Builds INSERT statements for the Track table from Track objects, reading their fields directly
 * instead of through getters. Mode 0 produces INSERT OR IGNORE and any other mode produces INSERT
 * OR REPLACE. bind fills nine placeholders in column order. The id placeholder is wrapped in
 * nullif, so an id of 0 is inserted as NULL rather than as 0.
 */
package app.db.dao;

import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.db.AppDatabase;

import o1.EntityAdapter;
import sqlite.Statement;

public final class TrackInsertAdapter extends EntityAdapter {
    public final int mode;

    public TrackInsertAdapter(AppDatabase database, int mode) {
        super(database, 1);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                // On a constraint conflict, OR IGNORE skips this row without an error and keeps
                // the existing one. nullif(?, 0) turns an id of 0 into NULL, while an id of 7
                // passes through as 7.
                return "INSERT OR IGNORE INTO `Track` (`id`,`type`,`group`,`track`,`player`,`key`,`name`,`selected`,`adaptive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            default:
                // OR REPLACE deletes any existing row that conflicts with the new one and then
                // inserts. So a Track whose nonzero id is already in the table replaces that row.
                return "INSERT OR REPLACE INTO `Track` (`id`,`type`,`group`,`track`,`player`,`key`,`name`,`selected`,`adaptive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bindEntity(Statement statement, Object entity) {
        switch (this.mode) {
            case 0:
                // A non-Track entity throws ClassCastException here.
                bind(statement, (Track) entity);
                return;
            default:
                bind(statement, (Track) entity);
                return;
        }
    }

    // Both modes bind the same columns; only the conflict clause of the SQL differs.
    public final void bind(Statement statement, Track track) {
        switch (this.mode) {
            case 0:
                {
                    // id is bound even when it is 0, because the SQL, not this code, turns 0 into
                    // NULL.
                    statement.bindLong(1, track.id);
                    // type, group, track and player are bound as integers. group is an SQL
                    // keyword, which is why the SQL quotes it with backticks.
                    statement.bindLong(2, track.type);
                    statement.bindLong(3, track.group);
                    statement.bindLong(4, track.track);
                    statement.bindLong(5, track.player);
                    // key and name are each read into a local once, then bound as NULL when null.
                    String key = track.key;
                    if (key == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, key);
                    }
                    String name = track.name;
                    if (name == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, name);
                    }
                    // selected and adaptive become 1 for true and 0 for false.
                    statement.bindLong(8, track.selected ? 1L : 0L);
                    statement.bindLong(9, track.adaptive ? 1L : 0L);
                    return;
                }
            default:
                {
                    // Mirrors mode 0. There is no tenth placeholder because an insert binds only
                    // the nine column values.
                    statement.bindLong(1, track.id);
                    statement.bindLong(2, track.type);
                    statement.bindLong(3, track.group);
                    statement.bindLong(4, track.track);
                    statement.bindLong(5, track.player);
                    String key = track.key;
                    if (key == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, key);
                    }
                    String name = track.name;
                    if (name == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, name);
                    }
                    statement.bindLong(8, track.selected ? 1L : 0L);
                    statement.bindLong(9, track.adaptive ? 1L : 0L);
                    return;
                }
        }
    }
}
