/*
 * Supplies the SQL text for a reusable DELETE on History, chosen by the mode fixed at
 * construction. Mode 0 filters by cid and key, mode 1 by cid alone, and any other value deletes
 * every row in the table.
 */
package app.db.dao;

import com.fongmi.android.tv.db.AppDatabase;

import l.SharedSQLiteStatement;

public final class HistoryDeleteQuery extends SharedSQLiteStatement {
    public final int mode;

    public HistoryDeleteQuery(AppDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM History WHERE cid = ? AND `key` = ?";
            case 1:
                return "DELETE FROM History WHERE cid = ?";
            default:
                return "DELETE FROM History";
        }
    }
}
