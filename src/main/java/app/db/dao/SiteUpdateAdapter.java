/*
 * Turns a Site object into an UPDATE of its row in the Site table, finding the row by key. Mode 0
 * produces UPDATE OR REPLACE and any other mode produces UPDATE OR ABORT. bind writes key,
 * searchable and changeable, then the key again for the WHERE clause. Unlike the other update
 * adapters, the two settings are boxed numbers, so each one can be written as NULL.
 */
package app.db.dao;

import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.db.AppDatabase;

import o1.EntityAdapter;
import sqlite.Statement;

public final class SiteUpdateAdapter extends EntityAdapter {
    public final int mode;

    public SiteUpdateAdapter(AppDatabase database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                // On a uniqueness conflict, OR REPLACE deletes the conflicting rows and completes
                // the update. OR ABORT in the default branch fails the statement instead.
                return "UPDATE OR REPLACE `Site` SET `key` = ?,`searchable` = ?,`changeable` = ? WHERE `key` = ?";
            default:
                return "UPDATE OR ABORT `Site` SET `key` = ?,`searchable` = ?,`changeable` = ? WHERE `key` = ?";
        }
    }

    @Override
    public final void bindEntity(Statement statement, Object entity) {
        switch (this.mode) {
            case 0:
                // A non-Site entity throws ClassCastException here.
                bind(statement, (Site) entity);
                return;
            default:
                bind(statement, (Site) entity);
                return;
        }
    }

    // Both modes bind the same columns; only the conflict clause of the SQL differs.
    public final void bind(Statement statement, Site site) {
        switch (this.mode) {
            case 0:
                if (site.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, site.getKey());
                }
                // When searchable is null it binds NULL; otherwise its intValue is stored. A value
                // of 1 binds 1, and an unset value is written as NULL, not 0.
                if (site.getSearchable() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, site.getSearchable().intValue());
                }
                // changeable follows the same null-or-intValue rule as searchable.
                if (site.getChangeable() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, site.getChangeable().intValue());
                }
                // Placeholder 4 feeds WHERE key = ?. A null key matches no row, so nothing is
                // updated.
                if (site.getKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, site.getKey());
                }
                return;
            default:
                // Mirrors mode 0 binding for binding.
                if (site.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, site.getKey());
                }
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
                if (site.getKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, site.getKey());
                }
                return;
        }
    }
}
