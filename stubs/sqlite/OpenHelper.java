// Stand-in for the SQLite support library: the open helper a database hands out; closed means closed for good.
package sqlite;

import android.database.sqlite.SQLiteOpenHelper;

public final class OpenHelper {
    private final SQLiteOpenHelper helper;
    private WritableDatabase database;
    private boolean closed;

    public OpenHelper(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public synchronized WritableDatabase getWritableDatabase() {
        if (closed) throw new IllegalStateException("Cannot open a closed database");
        if (database == null) database = new WritableDatabase(helper.getWritableDatabase());
        return database;
    }

    public synchronized boolean isOpen() {
        return !closed;
    }

    public synchronized void close() {
        closed = true;
        helper.close();
    }
}
