/*
 * Persists Live rows through an insert adapter and an update adapter. Each write runs between
 * beginTransaction and endTransaction, so a failure rolls it back. save delegates to the inherited
 * BaseDao.save inside the same kind of transaction.
 */
package app.db.dao;

import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.db.AppDatabase;

import dao.BaseDao;
import o1.RoomDatabase;

public final class LiveDao extends BaseDao {
    public final RoomDatabase __db;
    public final InsertAdapter insertAdapter;
    public final LiveUpdateAdapter updateAdapter;

    public LiveDao(AppDatabase database) {
        this.__db = database;
        this.insertAdapter = new InsertAdapter(database, 4);
        this.updateAdapter = new LiveUpdateAdapter(database, 0);
        new LiveUpdateAdapter(database, 1);
    }

    @Override
    public final Long insert(Object item) {
        Live live = (Live) item;
        this.__db.assertNotClosed();
        this.__db.beginTransaction();
        try {
            // The id is returned inside the try block, so endTransaction in the finally block
            // still commits before the caller sees it.
            Long id = this.insertAdapter.insertAndReturnId(live);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void update(Object item) {
        Live live = (Live) item;
        this.__db.assertNotClosed();
        this.__db.beginTransaction();
        try {
            // Runs the mode 0 UPDATE OR REPLACE, which finds the Live row by name.
            this.updateAdapter.handle(live);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void save(Object item) {
        Live live = (Live) item;
        this.__db.beginTransaction();
        try {
            // All statements issued by the inherited save commit or roll back as one.
            super.save(live);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
