/*
 * Turns a Track object into an UPDATE of its row in the Track table, finding the row by id. Mode 0
 * produces UPDATE OR REPLACE and any other mode produces UPDATE OR ABORT. bind fills nine SET
 * values in column order, then the id again for the WHERE clause, ten placeholders in all. Fields
 * are read directly from the Track object.
 */
package app.db.dao;

import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.db.AppDatabase;

import o1.EntityAdapter;
import sqlite.Statement;

public final class TrackUpdateAdapter extends EntityAdapter {
    public final int mode;

    public TrackUpdateAdapter(AppDatabase database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                // OR REPLACE removes rows that would conflict with the new values and completes
                // the update. OR ABORT in the default branch fails the statement instead.
                return "UPDATE OR REPLACE `Track` SET `id` = ?,`type` = ?,`group` = ?,`track` = ?,`player` = ?,`key` = ?,`name` = ?,`selected` = ?,`adaptive` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `Track` SET `id` = ?,`type` = ?,`group` = ?,`track` = ?,`player` = ?,`key` = ?,`name` = ?,`selected` = ?,`adaptive` = ? WHERE `id` = ?";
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
                    // Placeholder 1 sets id to the same value that placeholder 10 matches, so the
                    // id never changes. There is no nullif here, unlike the insert, so an id of 0
                    // targets a row whose id is 0.
                    statement.bindLong(1, track.id);
                    statement.bindLong(2, track.type);
                    statement.bindLong(3, track.group);
                    statement.bindLong(4, track.track);
                    statement.bindLong(5, track.player);
                    // key and name are read once and bound as NULL when null.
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
                    // selected and adaptive are stored as 1 or 0.
                    statement.bindLong(8, track.selected ? 1L : 0L);
                    statement.bindLong(9, track.adaptive ? 1L : 0L);
                    // Placeholder 10 feeds WHERE id = ? and comes after the nine SET values.
                    statement.bindLong(10, track.id);
                    return;
                }
            default:
                {
                    // Same ten bindings as mode 0. Keep both branches and both SQL strings in step
                    // whenever Track columns change.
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
                    statement.bindLong(10, track.id);
                    return;
                }
        }
    }
}
