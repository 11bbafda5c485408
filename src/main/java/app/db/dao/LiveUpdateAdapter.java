/*
 * Turns a Live object into an UPDATE of its row in the Live table, finding the row by name. Mode 0
 * produces UPDATE OR REPLACE and any other mode produces UPDATE OR ABORT. bindEntity casts to Live
 * and calls bind, which fills four placeholders: name, boot, pass, then name again for the WHERE
 * clause.
 */
package app.db.dao;

import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.db.AppDatabase;

import o1.EntityAdapter;
import sqlite.Statement;

public final class LiveUpdateAdapter extends EntityAdapter {
    public final int mode;

    public LiveUpdateAdapter(AppDatabase database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                // name is both set and matched, so the update keeps it unchanged and uses it to
                // identify the row. OR REPLACE drops conflicting rows, while OR ABORT in the
                // default branch fails on conflict.
                return "UPDATE OR REPLACE `Live` SET `name` = ?,`boot` = ?,`pass` = ? WHERE `name` = ?";
            default:
                return "UPDATE OR ABORT `Live` SET `name` = ?,`boot` = ?,`pass` = ? WHERE `name` = ?";
        }
    }

    @Override
    public final void bindEntity(Statement statement, Object entity) {
        switch (this.mode) {
            case 0:
                // A non-Live entity throws ClassCastException here.
                bind(statement, (Live) entity);
                return;
            default:
                bind(statement, (Live) entity);
                return;
        }
    }

    // Both modes bind the same columns; only the conflict clause of the SQL differs.
    public final void bind(Statement statement, Live live) {
        switch (this.mode) {
            case 0:
                // A null name binds NULL at placeholders 1 and 4. The WHERE name = NULL test then
                // matches no row.
                if (live.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, live.getName());
                }
                // boot and pass are stored as 1 for true and 0 for false. For a Live with boot
                // true and pass false, the bindings are name, 1, 0, name.
                statement.bindLong(2, live.isBoot() ? 1L : 0L);
                statement.bindLong(3, live.isPass() ? 1L : 0L);
                if (live.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, live.getName());
                }
                return;
            default:
                // Same four bindings as mode 0.
                if (live.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, live.getName());
                }
                statement.bindLong(2, live.isBoot() ? 1L : 0L);
                statement.bindLong(3, live.isPass() ? 1L : 0L);
                if (live.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, live.getName());
                }
                return;
        }
    }
}
