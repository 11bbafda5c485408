package app.db.dao;

import com.fongmi.android.tv.db.AppDatabase;

import l.SharedSQLiteStatement;

/**
 * Deletes one AppConfig row by id.
 */
public final class AppConfigStatement extends SharedSQLiteStatement {
    // Only mode 0 is built.
    public AppConfigStatement(AppDatabase database, int mode) {
        // Takes the id as its only parameter; an id with no row deletes nothing.
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM AppConfig WHERE id = ?";
    }
}
