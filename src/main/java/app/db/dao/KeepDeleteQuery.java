/*
 * Provides the SQL for reusable DELETE statements on Keep, picked by mode. Modes 1 to 3 touch only
 * rows with type 0. Mode 0 touches type 1 rows and matches them by key without checking cid.
 */
package app.db.dao;

import com.fongmi.android.tv.db.AppDatabase;

import l.SharedSQLiteStatement;

public final class KeepDeleteQuery extends SharedSQLiteStatement {
    public final int mode;

    public KeepDeleteQuery(AppDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM Keep WHERE type = 1 AND `key` = ?";
            case 1:
                return "DELETE FROM Keep WHERE type = 0 AND cid = ? AND `key` = ?";
            case 2:
                return "DELETE FROM Keep WHERE type = 0 AND cid = ?";
            default:
                return "DELETE FROM Keep WHERE type = 0";
        }
    }
}
