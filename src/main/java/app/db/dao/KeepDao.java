/*
 * Persists Keep rows. insert returns the id from the insert adapter, update rewrites a row matched
 * by key, and save runs the inherited BaseDao.save, each inside its own transaction. The
 * constructor also builds four reusable delete statements. Each one is limited to Keep rows of
 * type 0 or of type 1, which lets one kind be cleared without touching the other.
 */
package app.db.dao;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.db.AppDatabase;

import dao.BaseDao;
import o1.RoomDatabase;

public final class KeepDao extends BaseDao {
    public final RoomDatabase __db;
    public final InsertAdapter insertAdapter;
    public final KeepUpdateAdapter updateAdapter;
    /**
     * Mode 0: removes type 1 Keep rows by key alone, whatever their cid.
     */
    public final KeepDeleteQuery deleteTypeOneByKey;
    /**
     * Mode 1: removes the type 0 row that matches both the cid and the key.
     */
    public final KeepDeleteQuery deleteTypeZeroByCidAndKey;
    /**
     * Mode 2: removes every type 0 row that belongs to one cid.
     */
    public final KeepDeleteQuery deleteTypeZeroByCid;
    /**
     * Mode 3: removes every type 0 row in the table and leaves type 1 rows untouched.
     */
    public final KeepDeleteQuery deleteTypeZero;

    public KeepDao(AppDatabase database) {
        this.__db = database;
        this.insertAdapter = new InsertAdapter(database, 3);
        this.updateAdapter = new KeepUpdateAdapter(database, 0);
        new KeepUpdateAdapter(database, 1);
        this.deleteTypeOneByKey = new KeepDeleteQuery(database, 0);
        this.deleteTypeZeroByCidAndKey = new KeepDeleteQuery(database, 1);
        this.deleteTypeZeroByCid = new KeepDeleteQuery(database, 2);
        this.deleteTypeZero = new KeepDeleteQuery(database, 3);
    }

    @Override
    public final Long insert(Object item) {
        Keep keep = (Keep) item;
        this.__db.assertNotClosed();
        this.__db.beginTransaction();
        try {
            // The id is returned inside the try block, so the finally block still ends the
            // transaction before the caller receives it.
            Long id = this.insertAdapter.insertAndReturnId(keep);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void update(Object item) {
        Keep keep = (Keep) item;
        this.__db.assertNotClosed();
        this.__db.beginTransaction();
        try {
            // Runs through the mode 0 adapter, an UPDATE OR REPLACE matched on key.
            this.updateAdapter.handle(keep);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void save(Object item) {
        Keep keep = (Keep) item;
        this.__db.beginTransaction();
        try {
            // Every statement the inherited save issues runs in this one transaction.
            super.save(keep);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
