/*
 * Persists History rows. insert returns the id from the insert adapter, update rewrites a row
 * matched by its key, and save runs the inherited BaseDao.save; each of the three gets its own
 * transaction. The constructor also builds reusable delete statements on the same database, each
 * picked by a HistoryDeleteQuery mode number.
 */
package app.db.dao;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase;

import dao.BaseDao;
import o1.RoomDatabase;

public final class HistoryDao extends BaseDao {
    public final RoomDatabase __db;
    public final InsertAdapter insertAdapter;
    public final HistoryUpdateAdapter updateAdapter;
    /**
     * Mode 0 statement: deletes the History row that matches a given cid and key, so it takes two
     * placeholders.
     */
    public final HistoryDeleteQuery deleteByCidAndKey;
    /**
     * Mode 1 statement: deletes every History row for a single cid.
     */
    public final HistoryDeleteQuery deleteByCid;

    public HistoryDao(AppDatabase database) {
        this.__db = database;
        this.insertAdapter = new InsertAdapter(database, 2);
        this.updateAdapter = new HistoryUpdateAdapter(database, 0);
        new HistoryUpdateAdapter(database, 1);
        this.deleteByCidAndKey = new HistoryDeleteQuery(database, 0);
        this.deleteByCid = new HistoryDeleteQuery(database, 1);
        new HistoryDeleteQuery(database, 2);
    }

    @Override
    public final Long insert(Object item) {
        History history = (History) item;
        this.__db.assertNotClosed();
        this.__db.beginTransaction();
        try {
            // The id is returned from inside the try block, so endTransaction in the finally block
            // still runs before the caller gets the value.
            Long id = this.insertAdapter.insertAndReturnId(history);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void update(Object item) {
        History history = (History) item;
        this.__db.assertNotClosed();
        this.__db.beginTransaction();
        try {
            // Uses the mode 0 adapter, so the write runs as an UPDATE OR REPLACE keyed on the
            // History key.
            this.updateAdapter.handle(history);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void save(Object item) {
        History history = (History) item;
        this.__db.beginTransaction();
        try {
            super.save(history);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
