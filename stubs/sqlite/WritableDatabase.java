// Stand-in for the SQLite support library: the writable database of an open helper.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class WritableDatabase {
    public final SQLiteDatabase db;

    public WritableDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
